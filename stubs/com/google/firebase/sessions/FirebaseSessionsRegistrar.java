// Stand-in for Firebase's com.google.firebase.sessions.FirebaseSessionsRegistrar: d and f make the sessions component.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    public static Object d(W4.y_2 container) {
        return null;
    }

    public static Object f(W4.y_2 container) {
        return null;
    }
}
