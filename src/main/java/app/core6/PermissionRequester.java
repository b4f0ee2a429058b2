package app.core6;

import androidx.lifecycle.u0_2;
import dialog.DialogHelper;
import app.http.ContinuationHelper;
import ir.renvaro.hamahangg.MainActivity;
import java.util.List;
import app.registry.CoroutineResultHelper;
import scope.CoroutineLauncher;
import semaphore.CoroutineMutex;
import semaphore.MutexOwner;
import app.flow2.ConnectionState;
import app.flow2.StateFlowFactory;
import strings.StringDecoder;
import app.rtc.StateMachineCoroutine;
import util.ClassArrayUtils;

/**
 * Runs permission requests one at a time through a mutex. permissionState starts at Denied, and
 * callers observe it through getState.
 */
public final class PermissionRequester implements PermissionController {
    public static final List permissions = ClassArrayUtils.toList(StringDecoder.decode(-1096769321815679L));
    public final MainActivity activity;
    public final DialogHelper gate;
    public final CoroutineMutex mutex;
    public final ConnectionState permissionState;

    public PermissionRequester(MainActivity mainActivity) {
        StringDecoder.decode(-1096430019399295L);
        this.activity = mainActivity;
        this.gate = new DialogHelper(mainActivity, 6);
        this.mutex = new CoroutineMutex();
        this.permissionState = StateFlowFactory.create(PermissionState.Denied);
        CoroutineLauncher.launch(u0_2.g(mainActivity.a), null, null, new StateMachineCoroutine(this, null, 24), 3);
    }

    @Override
    public final ConnectionState getState() {
        return this.permissionState;
    }

    @Override
    public final Object requestPermission(im.c_2 continuation) {
        try {
            CollectContinuation collectContinuation;
            prepare: {
                if (continuation instanceof CollectContinuation) {
                    collectContinuation = (CollectContinuation) continuation;
                    int pending = collectContinuation.label;
                    // The top bit marks a resumed call. Clearing it restores the saved step, so
                    // the state machine continues instead of starting again at step 0.
                    if ((pending & Integer.MIN_VALUE) != 0) {
                        collectContinuation.label = pending - Integer.MIN_VALUE;
                        break prepare;
                    }
                }
                collectContinuation = new CollectContinuation(this, continuation);
            }
            Object result = collectContinuation.result;
            hm.a_2 suspended = hm.a_2.COROUTINE_SUSPENDED;
            int label = collectContinuation.label;
            MutexOwner owner;
            Throwable failure;
            finished: {
                // Step 0 takes the lock. Step 1 resumes once the lock is acquired. Step 2 resumes
                // with the dialog result.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode(-1096563163385471L));
                        }
                        owner = collectContinuation.owner;
                        try {
                            CoroutineResultHelper.throwOnFailure(result);
                            break finished;
                        } catch (Throwable th) {
                            // The mutex is released before rethrowing, so a failed dialog result
                            // never leaves later requests blocked.
                            failure = th;
                            ((CoroutineMutex) owner).unlock(null);
                            throw failure;
                        }
                    }
                    owner = collectContinuation.owner;
                    CoroutineResultHelper.throwOnFailure(result);
                } else {
                    CoroutineResultHelper.throwOnFailure(result);
                    CoroutineMutex coroutineMutex = this.mutex;
                    owner = coroutineMutex;
                    collectContinuation.owner = owner;
                    collectContinuation.label = 1;
                    if (coroutineMutex.lock(collectContinuation) == suspended) {
                        return suspended;
                    }
                }
                try {
                    // A permanently denied permission cannot be granted through the dialog. The
                    // user is sent to the app settings instead, and the call finishes without
                    // suspending.
                    if (this.permissionState.getValue() == PermissionState.DeniedForever) {
                        StringDecoder.decode(-1096468674104959L);
                        StringDecoder.decode(-1096507328810623L);
                        ScreenHelpers.openAppSettings(this.activity);
                    } else {
                        // Owner and step are saved before suspending, so resuming at step 2 finds
                        // the lock it must release.
                        collectContinuation.owner = owner;
                        collectContinuation.label = 2;
                        gm.j_2 safeContinuation = new gm.j_2(ContinuationHelper.wrap(collectContinuation));
                        long elapsedTime = ScreenHelpers.getStore().currentElapsedTime();
                        this.gate.showDialog(PermissionRequester.permissions, new PermissionResultHandler(elapsedTime, this, safeContinuation, 0));
                        if (safeContinuation.a() == suspended) {
                            return suspended;
                        }
                    }
                } catch (Throwable th) {
                    failure = th;
                    ((CoroutineMutex) owner).unlock(null);
                    throw failure;
                }
            }
            ((CoroutineMutex) owner).unlock(null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
