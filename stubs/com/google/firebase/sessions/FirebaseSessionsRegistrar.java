// Stand-in for Firebase's com.google.firebase.sessions.FirebaseSessionsRegistrar: d makes the sessions component.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    public static Object d(W4.y_2 container) {
        return null;
    }
}
