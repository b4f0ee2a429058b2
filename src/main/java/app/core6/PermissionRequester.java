/*
 * Asks the user for one runtime permission through a DialogHelper gate and publishes the outcome
 * as a state flow, which starts at Denied. requestPermission is a suspend state machine. It first
 * takes the mutex, so only one request runs at a time. If the state is DeniedForever, it launches
 * a package intent instead of a dialog. Otherwise it suspends until PermissionResultHandler
 * resumes it. The mutex is released on every exit path. The constructor also launches a
 * StateMachineCoroutine in the activity's lifecycle scope.
 */
package app.core6;

import androidx.lifecycle.LifecycleKt;
import dialog.DialogHelper;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import ir.renvaro.hamahangg.MainActivity;
import java.util.List;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import strings.StringDecoder;
import app.rtc.StateMachineCoroutine;
import kotlin.collections.CollectionsKt;

public final class PermissionRequester implements PermissionController {
    /**
     * One decoded permission name, passed to gate.request on every request.
     */
    public static final List permissions = CollectionsKt.listOf(StringDecoder.decode(-1096769321815679L));
    public final MainActivity activity;
    public final DialogHelper gate;
    public final Mutex mutex;
    public final MutableStateFlow<PermissionState> permissionState;

    public PermissionRequester(MainActivity mainActivity) {
        StringDecoder.decode(-1096430019399295L);
        this.activity = mainActivity;
        this.gate = new DialogHelper(mainActivity, 6);
        // false creates the mutex unlocked.
        this.mutex = MutexKt.Mutex(false);
        this.permissionState = StateFlowKt.MutableStateFlow(PermissionState.Denied);
        // The coroutine runs in the activity lifecycle's scope, so it is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(mainActivity.getLifecycle()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StateMachineCoroutine(this, null, 24));
    }

    @Override
    public final MutableStateFlow<PermissionState> getState() {
        return this.permissionState;
    }

    @Override
    public final Object requestPermission(kotlin.coroutines.Continuation continuation) {
        try {
            CollectContinuation collectContinuation;
            prepare: {
                // A CollectContinuation with the sign bit set means this call is resuming, so the
                // bit is cleared and the saved frame is reused. Otherwise a new frame wraps the
                // caller's continuation.
                if (continuation instanceof CollectContinuation) {
                    collectContinuation = (CollectContinuation) continuation;
                    int pending = collectContinuation.label;
                    if ((pending & Integer.MIN_VALUE) != 0) {
                        collectContinuation.label = pending - Integer.MIN_VALUE;
                        break prepare;
                    }
                }
                collectContinuation = new CollectContinuation(this, continuation);
            }
            Object result = collectContinuation.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = collectContinuation.label;
            Mutex owner;
            Throwable failure;
            finished: {
                // Labels: 0 means a fresh call, 1 means resumed after the lock was acquired, and 2
                // means resumed after the permission result. Any other value throws
                // IllegalStateException.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode(-1096563163385471L));
                        }
                        owner = collectContinuation.owner;
                        try {
                            // Resumed after the dialog: a failure unlocks and rethrows, and
                            // success jumps to the final unlock and returns Unit.
                            ResultKt.throwOnFailure(result);
                            break finished;
                        } catch (Throwable th) {
                            failure = th;
                            ((Mutex) owner).unlock(null);
                            throw failure;
                        }
                    }
                    owner = collectContinuation.owner;
                    // Resumed with the lock now held, so execution falls through to the request
                    // step below.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Mutex coroutineMutex = this.mutex;
                    owner = coroutineMutex;
                    // The mutex is stored in the frame before suspending, so the resumed call
                    // unlocks the same mutex.
                    collectContinuation.owner = owner;
                    collectContinuation.label = 1;
                    // If the lock is free, it is taken without suspending and execution continues
                    // in this same call.
                    if (coroutineMutex.lock(null, collectContinuation) == suspended) {
                        return suspended;
                    }
                }
                try {
                    // DeniedForever skips the dialog. The intent's outcome is not awaited, so the
                    // method goes straight to unlock and returns Unit.
                    if (this.permissionState.getValue() == PermissionState.DeniedForever) {
                        StringDecoder.decode(-1096468674104959L);
                        StringDecoder.decode(-1096507328810623L);
                        ScreenHelpersKt.launchPackageIntent(this.activity);
                    } else {
                        collectContinuation.owner = owner;
                        collectContinuation.label = 2;
                        // SafeContinuation resumes through the intercepted frame. getOrThrow
                        // returns COROUTINE_SUSPENDED unless the handler has already resumed it,
                        // and in that case execution continues directly.
                        kotlin.coroutines.SafeContinuation safeContinuation = new kotlin.coroutines.SafeContinuation(IntrinsicsKt.intercepted(collectContinuation));
                        // The current epoch time in milliseconds is handed to the result handler
                        // along with this requester and the continuation.
                        long elapsedTime = kotlin.time.Clock.System.INSTANCE.now().toEpochMilliseconds();
                        this.gate.request(PermissionRequester.permissions, new PermissionResultHandler(elapsedTime, this, safeContinuation, 0));
                        if (safeContinuation.getOrThrow() == suspended) {
                            return suspended;
                        }
                    }
                } catch (Throwable th) {
                    // Any throw during the request unlocks before rethrowing, so a failed request
                    // does not leave the mutex held.
                    failure = th;
                    ((Mutex) owner).unlock(null);
                    throw failure;
                }
            }
            ((Mutex) owner).unlock(null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast, so the throwable propagates as is.
        throw (T) thrown;
    }
}
