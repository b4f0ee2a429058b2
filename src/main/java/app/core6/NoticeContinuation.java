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
        // The sign bit flags a resumption, and saveUpdate (the notice it holds) is re-entered with
        // this checker.
        label |= 0x80000000;
        return checker.saveUpdate(null, this);
    }
}
