// Stand-in for the web-trigger request builder of androidx.privacysandbox ads-adservices (not served; R8 left it empty).
package app.compat.ads;

public final class MeasurementCompat {
   public static void createBuilder() {
   }
}
