/*
 * Resume state for a suspending WebViewState.sendRequest call. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls sendRequest again with this continuation so that
 * it can pick up where it left off.
 */
package app.map;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public GetConfig pending;
    public Object result;
    public int label;
    public final WebViewState owner;

    public OwnerContinuation(WebViewState taskMessageFactory, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = taskMessageFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, this);
    }
}
