package app.core6;

public final class NoticeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Notice notice;
    public Object result;
    public int label;
    public final UpdateChecker checker;

    public NoticeContinuation(UpdateChecker updateChecker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.checker = updateChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, and saveUpdate is re-entered on this checker.
        label |= 0x80000000;
        return this.checker.saveUpdate(null, this);
    }
}
