/*
 * Runs runtime permission requests for the main activity and publishes the state through a flow
 * that starts as Denied. requestPermission is a hand-written suspend state machine. It locks the
 * mutex so only one request runs at a time, then either opens the package screen when the state is
 * DeniedForever or asks the dialog helper for the permissions and suspends until the result
 * handler resumes it. The mutex is released on every exit, including failures. The constructor
 * also launches a coroutine on the activity's lifecycle scope.
 */
package app.core6;

import ir.renvaro.hamahangg.MainActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dialog.DialogHelper;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;

import app.rtc.StateMachineCoroutine;

import strings.StringDecoder;

import kotlin.Unit;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class PermissionManager implements PermissionController {
    /**
     * Two permission names, requested together on each dialog launch.
     */
    public static final List PERMISSIONS = CollectionsKt.listOf(new String[]{StringDecoder.decode(-1107687128682111L), StringDecoder.decode(-1107798797831807L)});
    public final MainActivity activity;
    public final DialogHelper launcher;
    public final Mutex mutex;
    public final MutableStateFlow<PermissionState> state;

    public PermissionManager(MainActivity mainActivity) {
        StringDecoder.decode(-1107334941363839L);
        this.activity = mainActivity;
        // Dialog helper of kind 6, used to launch the permission request.
        this.launcher = new DialogHelper(mainActivity, 6);
        this.mutex = MutexKt.Mutex(false);
        // Starts as Denied, so the DeniedForever path applies only after the state has been
        // changed.
        this.state = StateFlowKt.MutableStateFlow(PermissionState.Denied);
        BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(mainActivity.getLifecycle()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StateMachineCoroutine(this, null, 28));
    }

    @Override // app.core6.PermissionController
    public final Object requestPermission(Continuation continuation) {
        PermissionContinuation permissionContinuation;
        // A frame of this class with the sign bit set is this method being resumed, so the bit is
        // cleared and the saved step is used; in every other case a new frame wraps the caller's
        // continuation.
        if (continuation instanceof PermissionContinuation) {
            permissionContinuation = (PermissionContinuation) continuation;
            int i = permissionContinuation.flags;
            if ((i & Integer.MIN_VALUE) != 0) {
                permissionContinuation.flags = i - Integer.MIN_VALUE;
            } else {
                permissionContinuation = new PermissionContinuation(this, continuation);
            }
        } else {
            permissionContinuation = new PermissionContinuation(this, continuation);
        }
        Object obj = permissionContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Mutex heldMutex;
        // Resumes the state machine at the step saved in the continuation
        switch (permissionContinuation.flags) {
            // Step 0 stores the mutex in the frame before locking, so later steps can unlock it;
            // if lock suspends, the next resume enters step 1.
            case 0:
                ResultKt.throwOnFailure(obj);
                Mutex coroutineMutex = this.mutex;
                heldMutex = coroutineMutex;
                permissionContinuation.mutex = heldMutex;
                permissionContinuation.flags = 1;
                if (coroutineMutex.lock(null, permissionContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            // Step 1: the lock was acquired after a suspension, and the request logic below runs
            // next.
            case 1:
                heldMutex = permissionContinuation.mutex;
                ResultKt.throwOnFailure(obj);
                break;
            // Step 2 is the resume after the permission result; the mutex is unlocked whether that
            // result holds a failure or not.
            case 2:
                heldMutex = permissionContinuation.mutex;
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Throwable th) {
                    ((Mutex) heldMutex).unlock(null);
                    throw th;
                }
                ((Mutex) heldMutex).unlock(null);
                return Unit.INSTANCE;
            default:
                // Any other step value means the frame was resumed in an invalid state.
                throw new IllegalStateException(StringDecoder.decode(-1107480970251903L));
        }
        try {
            // DeniedForever shows no dialog; the package screen opens instead, and the lock is
            // released without suspending.
            if (this.state.getValue() == PermissionState.DeniedForever) {
                StringDecoder.decode(-1107373596069503L);
                StringDecoder.decode(-1107412250775167L);
                ScreenHelpersKt.launchPackageIntent(this.activity);
            } else {
                // The step is set to 2 before suspending, so the resume lands in the unlock
                // branch.
                permissionContinuation.mutex = heldMutex;
                permissionContinuation.flags = 2;
                // SafeContinuation lets the handler resume either before or after getOrThrow; if
                // the handler has already resumed, getOrThrow returns the value and the method
                // finishes without suspending.
                SafeContinuation resumeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(permissionContinuation));
                // The request start time goes to the result handler together with the
                // continuation.
                long nowMillis = kotlin.time.Clock.System.INSTANCE.now().toEpochMilliseconds();
                this.launcher.request(PERMISSIONS, new PermissionResultHandler(nowMillis, this, resumeContinuation, 4));
                if (resumeContinuation.getOrThrow() == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } catch (Throwable th2) {
            ((Mutex) heldMutex).unlock(null);
            throw th2;
        }
        ((Mutex) heldMutex).unlock(null);
        return Unit.INSTANCE;
    }

    @Override // app.core6.PermissionController
    public final MutableStateFlow<PermissionState> getState() {
        return this.state;
    }
}
