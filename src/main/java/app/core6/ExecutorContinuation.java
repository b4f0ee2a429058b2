package app.core6;

import java.util.concurrent.ExecutorService;

public final class ExecutorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ExecutorService executor;
    public Object result;
    public int label;
    public final CellInfoProvider provider;

    public ExecutorContinuation(CellInfoProvider cellInfoProvider, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.provider = cellInfoProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, and requestCellInfo is re-entered on this provider
        // with this object.
        label |= 0x80000000;
        return this.provider.requestCellInfo(null, this);
    }
}
