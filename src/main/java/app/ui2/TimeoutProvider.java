/*
 * Duration source with two shared instances keyed by index; index 0 and every other index return
 * ClientError.VALUE, so the choice of instance does not change the duration.
 */
package app.ui2;

import graphics.ClientError;
import graphics.DurationSource;

public final class TimeoutProvider implements DurationSource {

    public static final TimeoutProvider INSTANCE_ZERO = new TimeoutProvider(0);

    public static final TimeoutProvider INSTANCE_ONE = new TimeoutProvider(1);

    /**
     * Only 0 takes the first branch; any other value takes the default branch.
     */
    public final int index;

    public TimeoutProvider(int index) {
        this.index = index;
    }

    @Override
    public final long getDuration() {
        switch (index) {
            case 0:
                {
                    int kind = ClientError.KIND;
                    return ClientError.VALUE;
                }
            default:
                {
                    int kind = ClientError.KIND;
                    return ClientError.VALUE;
                }
        }
    }
}
