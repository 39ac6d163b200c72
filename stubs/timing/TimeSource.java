// Stand-in for com.google.android.gms.common.util.Clock (not served).
package timing;

public interface TimeSource {
}
