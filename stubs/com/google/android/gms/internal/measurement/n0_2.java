// Stand-in for the measurement library's bundle-receiver callback under the shrinker's short name (not served; the code only passes it on).
package com.google.android.gms.internal.measurement;

public interface n0_2 {
}
