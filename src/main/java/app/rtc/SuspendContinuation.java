/*
 * Resumption state for RtcConnection.awaitReady. s stores the resumed value in input, sets the top
 * bit of labelBits and calls awaitReady(this) again on the same connection.
 */
package app.rtc;

public final class SuspendContinuation extends im.c_2 {
    public Object input;
    public int labelBits;
    public final RtcConnection connection;

    public SuspendContinuation(RtcConnection connection, im.c_2 continuation) {
        super(continuation);
        this.connection = connection;
    }

    @Override
    public final Object s(Object obj) {
        this.input = obj;
        this.labelBits |= 0x80000000;
        return this.connection.awaitReady(this);
    }
}
