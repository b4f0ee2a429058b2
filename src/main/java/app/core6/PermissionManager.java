package app.core6;

import ir.renvaro.hamahangg.MainActivity;

import java.util.List;

import app.collections.ClassArrayUtils;

import app.coroutines.SingleResumeContinuation;
import app.coroutines.impl.StepContinuation;
import app.coroutines.intrinsics.SuspendMarker;

import app.dialogs.DialogHelper;

import app.flow2.ConnectionState;
import app.flow2.StateFlowFactory;

import app.http.ContinuationHelper;

import app.launch.CoroutineLauncher;

import app.registry.CoroutineResultHelper;

import app.rtc.StateMachineCoroutine;

import strings.StringDecoder;

import kotlin.Unit;

import semaphore.CoroutineMutex;
import semaphore.MutexOwner;

/**
 * Holds the permission state, starting at Denied. Requests are serialized through a mutex, so only
 * one request runs at a time.
 */
public final class PermissionManager implements PermissionController {
    public static final List PERMISSIONS = ClassArrayUtils.asList(new String[]{StringDecoder.decode(-1107687128682111L), StringDecoder.decode(-1107798797831807L)});
    public final MainActivity activity;
    public final DialogHelper launcher;
    public final CoroutineMutex mutex;
    public final ConnectionState state;

    public PermissionManager(MainActivity mainActivity) {
        StringDecoder.decode(-1107334941363839L);
        this.activity = mainActivity;
        this.launcher = new DialogHelper(mainActivity, 6);
        this.mutex = new CoroutineMutex();
        this.state = StateFlowFactory.mutableState(PermissionState.Denied);
        CoroutineLauncher.launch(androidx.lifecycle.u0_2.g(mainActivity.a), null, null, new StateMachineCoroutine(this, null, 28), 3);
    }

    @Override // app.core6.PermissionController
    public final Object requestPermission(StepContinuation continuation) {
        // The caller's continuation is reused only when it is this type and has the resume bit
        // set; clearing the bit restores the saved step. Otherwise a new frame starts at step 0.
        PermissionContinuation permissionContinuation;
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
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        MutexOwner heldMutex;
        // Resumes the state machine at the step saved in the continuation
        switch (permissionContinuation.flags) {
            // Step 0 takes the mutex. If lock suspends, execution re-enters at step 1 with the
            // lock already held.
            case 0:
                CoroutineResultHelper.throwOnFailure(obj);
                CoroutineMutex coroutineMutex = this.mutex;
                heldMutex = coroutineMutex;
                permissionContinuation.mutex = heldMutex;
                permissionContinuation.flags = 1;
                if (coroutineMutex.lock(permissionContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                heldMutex = permissionContinuation.mutex;
                CoroutineResultHelper.throwOnFailure(obj);
                break;
            // Step 2 is the resume after the permission request. The mutex is released whether the
            // result is a failure or not.
            case 2:
                heldMutex = permissionContinuation.mutex;
                try {
                    CoroutineResultHelper.throwOnFailure(obj);
                } catch (Throwable th) {
                    ((CoroutineMutex) heldMutex).unlock(null);
                    throw th;
                }
                ((CoroutineMutex) heldMutex).unlock(null);
                return Unit.INSTANCE;
            default:
                // Any other step value cannot be produced by this method.
                throw new IllegalStateException(StringDecoder.decode(-1107480970251903L));
        }
        try {
            // When the permission is denied forever, the user is sent to the app settings instead
            // of being asked again, and the lock is released right away.
            if (this.state.getValue() == PermissionState.DeniedForever) {
                StringDecoder.decode(-1107373596069503L);
                StringDecoder.decode(-1107412250775167L);
                ScreenHelpers.openAppSettings(this.activity);
            } else {
                // The frame is saved as step 2 before launching the request, so the handler's
                // resume lands in the unlock branch.
                permissionContinuation.mutex = heldMutex;
                permissionContinuation.flags = 2;
                // getResult returns the suspend marker unless the handler has already resumed. In
                // that case execution falls through to the unlock below.
                SingleResumeContinuation resumeContinuation = new SingleResumeContinuation(ContinuationHelper.intercepted(permissionContinuation));
                long nowMillis = ScreenHelpers.getStore().nowMillis();
                this.launcher.launchRequest(PERMISSIONS, new PermissionResultHandler(nowMillis, this, resumeContinuation, 4));
                if (resumeContinuation.getResult() == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } catch (Throwable th2) {
            ((CoroutineMutex) heldMutex).unlock(null);
            throw th2;
        }
        ((CoroutineMutex) heldMutex).unlock(null);
        return Unit.INSTANCE;
    }

    @Override // app.core6.PermissionController
    public final ConnectionState getState() {
        return this.state;
    }
}
