package app.compose;

import app.coroutine.Continuation;
import app.markdown.StyleBuilder;

public final class ProcessContinuation extends Continuation {
    public Object result;
    public int label;
    /**
     * startTime and session are kept on this frame, so loadCards sees them again after each
     * resume.
     */
    public long startTime;
    public StyleBuilder session;
    public final BulletinViewModel owner;

    public ProcessContinuation(BulletinViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before loadCards is re-entered with this same frame.
        this.label |= Integer.MIN_VALUE;
        return BulletinViewModel.loadCards(this.owner, this);
    }
}
