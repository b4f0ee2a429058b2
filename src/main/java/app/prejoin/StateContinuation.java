package app.prejoin;

public final class StateContinuation extends im.c_2 {
    public am.d_2 job;
    public Object result;
    public int state;
    public final PrejoinLoader loader;

    public StateContinuation(PrejoinLoader loader, im.c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    public final Object s(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before re-entering PrejoinLoader.load with this continuation.
        this.state |= Integer.MIN_VALUE;
        return PrejoinLoader.load(this.loader, this);
    }
}
