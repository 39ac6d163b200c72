// Stand-in for the Compose foundation text-input session that holds the legacy text-field state (L.c0_2): d is that state, null when none is attached.
package L;

public final class c0_2 {
    public H.u0_2 d;
}
