// Stand-in for Play services' binder proxy base under the shrinker's short name: e is the interface descriptor, f(parcel, code) transacts.
package I3;

import android.os.Parcel;

public abstract class a_2 {
    public String e;

    public abstract void f(Parcel data, int code);
}
