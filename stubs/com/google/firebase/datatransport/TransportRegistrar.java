// Stand-in for Firebase's com.google.firebase.datatransport.TransportRegistrar: a makes the transport component.
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    public static Object a(W4.y_2 container) {
        return null;
    }
}
