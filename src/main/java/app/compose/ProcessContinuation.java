/*
 * Suspension state for BulletinViewModel.loadCards; besides result and label it holds a long and a
 * StyleBuilder.
 */
package app.compose;

import app.markdown.StyleBuilder;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public long startTime;
    public StyleBuilder session;
    public final BulletinViewModel owner;

    public ProcessContinuation(BulletinViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption before loadCards is re-entered with the
        // same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCards(this);
    }
}
