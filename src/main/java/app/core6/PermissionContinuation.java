/*
 * Saves the state of PermissionManager.requestPermission across a suspension, including the mutex
 * that call holds. On resume it stores the result, sets the sign bit of flags to mark re-entry,
 * and calls requestPermission again with itself.
 */
package app.core6;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class PermissionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Mutex mutex;
    public Object result;
    public int flags;
    public final PermissionManager owner;

    public PermissionContinuation(PermissionManager permissionManager, Continuation continuation) {
        super(continuation);
        this.owner = permissionManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.requestPermission(this);
    }
}
