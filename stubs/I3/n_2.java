// Stand-in for Play services' parcel helper under the shrinker's short name: a is its class loader, c(parcel, value) writes a value.
package I3;

import android.os.Parcel;

public final class n_2 {
    public static final ClassLoader a = n_2.class.getClassLoader();

    private n_2() {
    }

    public static void c(Parcel parcel, Object value) {
        parcel.writeValue(value);
    }
}
