/*
 * Keeps a ViewStructure in owner and groups static forwarders that read extras from, or set
 * naming, geometry and text fields on, whatever ViewStructure is passed in. The forwarders never
 * read owner.
 */
package app.compat.autofill;

import android.os.Bundle;
import android.view.ViewStructure;

public final class ViewStructureWrapper {
   public final ViewStructure owner;

   public ViewStructureWrapper(ViewStructure owner) {
      this.owner = owner;
   }

   public static final class ViewStructureCompat {
      public static Bundle getExtras(ViewStructure structure) {
         return structure.getExtras();
      }

      public static void setClassName(ViewStructure structure, String className) {
         structure.setClassName(className);
      }

      public static void setContentDescription(ViewStructure structure, CharSequence description) {
         structure.setContentDescription(description);
      }

      /**
       * Arguments reach setDimens in the same order: position first, then scroll offsets, then
       * size.
       */
      public static void setDimens(ViewStructure structure, int left, int top, int scrollX, int scrollY, int width, int height) {
         structure.setDimens(left, top, scrollX, scrollY, width, height);
      }

      public static void setText(ViewStructure structure, CharSequence text) {
         structure.setText(text);
      }

      /**
       * Passed unchanged to ViewStructure.setTextStyle in the same argument order.
       */
      public static void setTextStyle(ViewStructure structure, float size, int fgColor, int bgColor, int style) {
         structure.setTextStyle(size, fgColor, bgColor, style);
      }
   }
}
