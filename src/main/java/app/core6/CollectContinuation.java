/*
 * Holds resume state for PermissionRequester.requestPermission. invokeSuspend records the result,
 * flags the resumption in label's sign bit and calls requestPermission again with this object.
 */
package app.core6;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Mutex slot that the resumed call can read back after suspending.
     */
    public kotlinx.coroutines.sync.Mutex owner;
    public Object result;
    public int label;
    public final PermissionRequester requester;

    public CollectContinuation(PermissionRequester permissionRequester, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.requester = permissionRequester;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this.requester.requestPermission(this);
    }
}
