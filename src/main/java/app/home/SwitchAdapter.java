/*
 * Puts unrelated behaviours behind four interfaces. kind picks the registrar used by c, a reads a
 * JSON object into e5.g_2, and g and d pass values through. Static helpers convert text units to
 * pixels and back using density.H(), and build strings.
 */
package app.home;

import G0.O_2;


import W4.y_2;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.syravia.dalmeria.home.HomeActivity;

import java.io.IOException;

public final class SwitchAdapter implements f.b_2, W4.e_2, f5.a_2.a_3, o0.i_2 {
   public final int kind;

   public SwitchAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Throws IllegalStateException unless b1.n_2.a accepts the unit taken from textUnit. When
    * density.H() is at least 1.03, a converter from c1.b_2.a is tried, with multiplication as the
    * fallback. Below that threshold it simply multiplies, so an H() of 0.9 and a value of 14 give
    * 12.6.
    */
   public static float convertSpToPx(long textUnit, b1.b_2 density) {
      if (b1.n_2.a(b1.m_2.b(textUnit), 4294967296L)) {
         float[] table = c1.b_2.a;
         if (density.H() >= 1.03F) {
            c1.a_2 converter = c1.b_2.a(density.H());
            float value = b1.m_2.c(textUnit);
            float scale;
            if (converter == null) {
               scale = density.H();
               value *= scale;
            } else {
               value = converter.b(value);
            }

            return value;
         } else {
            float scale = density.H();
            return scale * b1.m_2.c(textUnit);
         }
      } else {
         throw new IllegalStateException("Only Sp can convert to Px");
      }
   }

   /**
    * Invokes the lambda with value as its last argument, then starts the replaceable group keyed
    * by changed, so that group opens after the lambda has run.
    */
   public static void applyAndNotify(int value, androidx.compose.runtime.internal.ComposableLambda lambda, Object scope, androidx.compose.runtime.Composer composer, int changed) {
      lambda.invoke(scope, composer, value);
      composer.startReplaceableGroup(changed);
   }

   public static String concatStrings(String first, String second, String third) {
      return (new StringBuilder(first)).append(second).append(third).toString();
   }

   public static StringBuilder concatWithInt(int value, String prefix, String suffix) {
      return (new StringBuilder(prefix)).append(value).append(suffix);
   }

   /**
    * Mirrors convertSpToPx: it divides by density.H() or uses the converter's a, then packs the
    * float with O_2.F. With an H() of 2.0 and no converter, 28 px gives 14.
    */
   public static long convertPxToSp(float px, b1.b_2 density) {
      float[] table = c1.b_2.a;
      boolean useConverter;
      if (density.H() >= 1.03F) {
         useConverter = true;
      } else {
         useConverter = false;
      }

      long result;
      if (useConverter) {
         c1.a_2 converter = c1.b_2.a(density.H());
         float value;
         if (converter == null) {
            value = density.H();
            value = px / value;
         } else {
            value = converter.a(px);
         }

         result = O_2.F(value, 4294967296L);
      } else {
         px /= density.H();
         result = O_2.F(px, 4294967296L);
      }

      return result;
   }

   @Override
   public final Object c(y_2 container) {
      Object result;
      switch(this.kind) {
      // kind 2 selects the sessions registrar, and every other kind falls through to the transport
      // registrar.
      case 2:
         result = FirebaseSessionsRegistrar.f(container);
         break;
      default:
         result = TransportRegistrar.a(container);
      }

      return result;
   }

   /**
    * Unknown names are skipped and a repeated name keeps its last value. contents is
    * Base64-decoded with flag 2 (NO_WRAP), and malformed Base64 throws IllegalArgumentException.
    */
   @Override
   public final Object a(JsonReader reader) throws IOException {
      reader.beginObject();
      String filename = null;
      byte[] contents = null;

      while (reader.hasNext()) {
         String name = reader.nextName();
         name.hashCode();
         if (name.equals("filename")) {
            filename = reader.nextString();
            if (filename == null) {
               throw new NullPointerException("Null filename");
            }
         } else {
            if (!name.equals("contents")) {
               reader.skipValue();
               continue;
            }

            contents = Base64.decode(reader.nextString(), 2);
            if (contents == null) {
               throw new NullPointerException("Null contents");
            }
         }
      }

      reader.endObject();
      String missing;
      // Missing names are collected so that one message lists them all, for example "Missing
      // required properties: filename contents" when both are absent.
      if (filename == null) {
         missing = " filename";
      } else {
         missing = "";
      }

      if (contents == null) {
         missing = missing.concat(" contents");
      }

      if (missing.isEmpty()) {
         return new e5.g_2(filename, contents);
      } else {
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
   }

   @Override
   public final double g(double value) {
      return value;
   }

   /**
    * Unboxing throws ClassCastException for a non-Boolean and NullPointerException for null.
    */
   @Override
   public final void d(Object result) {
      ((Boolean)result).booleanValue();
   }
}
