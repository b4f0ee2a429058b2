package app.core6;

import java.util.concurrent.ExecutorService;

public final class ExecutorContinuation extends im.c_2 {
    public ExecutorService executor;
    public Object result;
    public int label;
    public final CellInfoProvider provider;

    public ExecutorContinuation(CellInfoProvider cellInfoProvider, im.c_2 continuation) {
        super(continuation);
        this.provider = cellInfoProvider;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // The sign bit flags a resumption, and requestCellInfo is re-entered through its static
        // form with this provider.
        label |= 0x80000000;
        return CellInfoProvider.requestCellInfo(this.provider, null, this);
    }
}
