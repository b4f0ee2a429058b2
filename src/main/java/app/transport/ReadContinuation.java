/*
 * A suspension frame for ReadOwner.read. invokeSuspend records the value the suspended read
 * resumes with and calls read again, passing this frame back.
 */
package app.transport;

import app.continuation.ContinuationImpl;
import io.ktor.utils.io.j0_2;

public final class ReadContinuation extends ContinuationImpl {
    public final ReadOwner owner;
    public Object result;
    /**
     * Nothing in this class writes resource, data's neighbours reader and channel, or result; only
     * invokeSuspend touches data and stateBits.
     */
    public AutoCloseable resource;
    public Object data;
    public ChannelReader reader;
    public j0_2 channel;
    public int stateBits;

    public ReadContinuation(ReadOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumption value goes into data, not into result.
        this.data = obj;
        int i = this.stateBits;
        // Sets the top bit of stateBits and keeps the lower bits for read to inspect.
        int i2 = i | 0x80000000;
        this.stateBits = i2;
        return this.owner.read(null, this);
    }
}
