// Stand-in for the measurement library's log-level enum under the shrinker's short name: five levels.
package com.google.android.gms.internal.measurement;

public enum R5_2 {
    a, b, c, d, e
}
