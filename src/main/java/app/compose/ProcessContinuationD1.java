package app.compose;

import app.coroutine.Continuation;

public final class ProcessContinuationD1 extends Continuation {
    public Object result;
    public int label;
    public final BulletinViewModel owner;

    public ProcessContinuationD1(BulletinViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes here. requestNotificationPermission is re-entered
        // with this same frame on each resume.
        this.label |= Integer.MIN_VALUE;
        return BulletinViewModel.requestNotificationPermission(this.owner, this);
    }
}
