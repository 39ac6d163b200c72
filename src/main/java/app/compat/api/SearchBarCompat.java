/*
 * Sets a SearchBar's handwriting bounds offsets from left and right, with top and bottom fixed at
 * zero.
 */
package app.compat.api;

import com.google.android.material.search.SearchBar;

public final class SearchBarCompat {
   public static void setHandwritingOffsets(SearchBar bar, float left, float right) {
      bar.setHandwritingBoundsOffsets(left, 0.0F, right, 0.0F);
   }
}
