/*
 * Resumption state for RtcConnection.connect. s saves the resumed value in input, sets the top bit
 * of labelBits and re-enters connect(null, 0, this) on the same connection.
 */
package app.rtc;

public final class ConnectContinuation extends im.c_2 {
    public Object savedState;
    public Object input;
    public int labelBits;
    public final RtcConnection connection;

    public ConnectContinuation(RtcConnection connection, im.c_2 continuation) {
        super(continuation);
        this.connection = connection;
    }

    @Override
    public final Object s(Object obj) {
        this.input = obj;
        this.labelBits |= 0x80000000;
        return this.connection.connect(null, 0, this);
    }
}
