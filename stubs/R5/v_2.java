// Stand-in for Firebase Sessions' com.google.firebase.sessions.SessionEvent under the shrinker's short name (only passed as an event's payload).
package R5;

public final class v_2 {
}
