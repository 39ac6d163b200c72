// Stand-in for a Firestore-internal class under the shrinker's short name that nothing here creates: c is the thread started (BackgroundTask case 2).
package x5;

public abstract class k_2 {
    public Thread c;
}
