// Stand-in for a Material time-picker class under the shrinker's short name that nothing here creates: f() is the one member called (BackgroundTask case 1).
package com.google.android.material.timepicker;

public abstract class c_2 {
    public abstract void f();
}
