/*
 * Builds an Android LocaleList from a Locale array through its constructor.
 */
package app.compat.api;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
   public static LocaleList createLocaleList(Locale[] locales) {
      return new LocaleList(locales);
   }
}
