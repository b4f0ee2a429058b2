/*
 * Suspension state for BulletinViewModel.requestNotificationPermission, holding only the last
 * result and the step label.
 */
package app.compose;


public final class ProcessContinuationD1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BulletinViewModel owner;

    public ProcessContinuationD1(BulletinViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set first, so requestNotificationPermission can tell a resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestNotificationPermission(this);
    }
}
