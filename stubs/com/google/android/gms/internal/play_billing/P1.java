// Stand-in for Play Billing's internal log-entry message under the shrinker's short name (not served): u() gives its builder; r sets the client info, s and t the event.
package com.google.android.gms.internal.play_billing;

public final class P1 {
    private I1_2 info;
    private v1_2 event;
    private y1_2 billingEvent;

    public static Builder u() {
        return new Builder();
    }

    public static void r(P1 entry, I1_2 info) {
        entry.info = info;
    }

    public static void s(P1 entry, v1_2 event) {
        entry.event = event;
    }

    public static void t(P1 entry, y1_2 event) {
        entry.billingEvent = event;
    }

    /** The entry's builder: A is the entry being built, h() copyOnWrite (nothing is shared here), d() build. */
    public static final class Builder {
        public Object A = new P1();

        public void h() {
        }

        public Object d() {
            return A;
        }
    }
}
