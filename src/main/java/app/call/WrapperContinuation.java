package app.call;

public final class WrapperContinuation extends im.c_2 {

    public Object result; public int label; public final SuspendWrapper flow;

    public WrapperContinuation(SuspendWrapper suspendWrapper, gm.c_2 continuation) {
        super(continuation);
        this.flow = suspendWrapper;
    }

    // The sign bit tells the flow that it is being resumed rather than started.
    @Override
    public final Object s(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        // Passing a null collector is acceptable: a resume always has label 1, and that branch
        // never reads the collector.
        return this.flow.d(null, this);
    }
}
