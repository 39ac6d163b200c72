/*
 * Casts an Object to SegmentFinder; any other non-null type throws ClassCastException.
 */
package app.compat.api;

import android.text.SegmentFinder;

public final class SegmentFinderCompat {
   public static SegmentFinder toSegmentFinder(Object value) {
      return (SegmentFinder)value;
   }
}
