/*
 * Holds two 20-second Durations, connectTimeout and readTimeout, built once in the static
 * initializer with kotlin.time's toDuration. The longs are the Duration's encoded form, not plain
 * seconds or milliseconds.
 */
package app.checkin;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.TimeSource;
import strings.StringDecoder;

public abstract class Timeouts {
    public static final long connectTimeout;
    public static final long readTimeout;

    static {
        StringDecoder.decode(-292394961718911L);
        TimeSource.Monotonic platform = TimeSource.Monotonic.INSTANCE;
        DurationUnit unit = DurationUnit.SECONDS;
        connectTimeout = DurationKt.toDuration(20, unit);
        readTimeout = DurationKt.toDuration(20, unit);
    }
}
