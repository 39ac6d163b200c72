/*
 * Pairs a non-null time source with a mutable timestamp that starts at zero.
 */
package app.tasks;

import checks.Checks;
import timing.TimeSource;

public final class ThrottleState {
    public final TimeSource source;
    public long timestamp;

    public ThrottleState(TimeSource source) {
        Checks.checkNotNull(source);
        this.source = source;
    }
}
