package app.compose;

import app.coroutine.Continuation;

public final class ProcessContinuationC1 extends Continuation {
    public Object result;
    public int label;
    public final BulletinViewModel owner;

    public ProcessContinuationC1(BulletinViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters refreshLaunchers with this same frame on each
        // resume.
        this.label |= Integer.MIN_VALUE;
        return BulletinViewModel.refreshLaunchers(this.owner, this);
    }
}
