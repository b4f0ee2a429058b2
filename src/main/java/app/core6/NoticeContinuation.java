package app.core6;

public final class NoticeContinuation extends im.c_2 {
    public Notice notice;
    public Object result;
    public int label;
    public final UpdateChecker checker;

    public NoticeContinuation(UpdateChecker updateChecker, im.c_2 continuation) {
        super(continuation);
        this.checker = updateChecker;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // The sign bit flags a resumption, and isUpdateNeeded is re-entered statically with this
        // checker.
        label |= 0x80000000;
        return UpdateChecker.isUpdateNeeded(this.checker, null, this);
    }
}
