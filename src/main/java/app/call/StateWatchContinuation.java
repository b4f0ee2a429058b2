/*
 * A coroutine body that subscribes to a PermissionController's permission StateFlow and forwards
 * every state to a ParticipantsViewModel. mode picks the target: 0 collects into a mode-0
 * TrackEventEmitter, which dispatches MicPermissionStateUpdated, and any other mode collects into
 * a mode-1 TrackEventEmitter, which dispatches CameraPermissionStateUpdated. invoke copies the
 * lambda through create and runs the copy. invokeSuspend uses step to tell the first entry apart
 * from the resumption after collectLatest suspends.
 */
package app.call;

import app.core6.PermissionController;
import app.core6.PermissionState;
import app.function.BinaryFunction;
import app.registry.CoroutineResultHelper;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class StateWatchContinuation extends SuspendLambda
        implements BinaryFunction {

    /**
     * create carries 0 over as 0 and any other value over as 1, so a copy always takes the same
     * path as the lambda it came from.
     */
    public final int mode;
    public final PermissionController source;
    /**
     * This is 0 before collection starts and 1 once it has; any other value reaches the
     * IllegalStateException branch.
     */
    public int step;
    public final ParticipantsViewModel state;

    public StateWatchContinuation(PermissionController i,
                                  ParticipantsViewModel participantsViewModel,
                                  Continuation continuation, int j) {
        super(2, continuation);
        this.mode = j;
        this.source = i;
        this.state = participantsViewModel;
    }

    /**
     * Both branches do the same thing: they build a fresh frame with step 0 through create and
     * start it with Unit, returning either its result or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int i = this.mode;
        CoroutineScope p0 = (CoroutineScope) obj1;
        Continuation continuation = (Continuation) obj2;
        if (i == 0) {
            return ((StateWatchContinuation) create(p0, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((StateWatchContinuation) create(p0, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; the copy needs only the controller, the view model and
        // the caller's continuation.
        int i = this.mode;
        Continuation continuation2;
        if (i == 0) {
            ParticipantsViewModel k = this.state;
            continuation2 = new StateWatchContinuation(this.source, k, continuation, 0);
        } else {
            ParticipantsViewModel k2 = this.state;
            continuation2 = new StateWatchContinuation(this.source, k2, continuation, 1);
        }
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.step;
                if (i2 == 0) {
                    // Rethrows if the start value carries a failure, before any collection begins.
                    CoroutineResultHelper.throwOnFailure(obj);
                    StateFlow<PermissionState> k = this.source.getState();
                    TrackEventEmitter k1 = new TrackEventEmitter(this.state, null, 0);
                    // step is set before collecting so that, if collectLatest suspends, resuming
                    // this frame takes the step-1 branch instead of subscribing a second time.
                    this.step = 1;
                    // collectLatest cancels a still-running handler when a newer permission state
                    // arrives, so only the latest state is sure to be handled. Collecting a
                    // StateFlow does not complete normally, so this call in practice ends by
                    // suspending or by cancellation.
                    if (FlowKt.collectLatest(k, k1, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                if (i2 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-463124206702207L));
                }
                // Reached on resumption. A failure is rethrown here; otherwise the coroutine ends
                // with Unit.
                CoroutineResultHelper.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int j = this.step;
                if (j == 0) {
                    CoroutineResultHelper.throwOnFailure(obj);
                    StateFlow<PermissionState> l = this.source.getState();
                    // Same sequence as mode 0, but the mode-1 emitter reports camera permission
                    // instead of microphone permission.
                    TrackEventEmitter p1 = new TrackEventEmitter(this.state, null, 1);
                    this.step = 1;
                    if (FlowKt.collectLatest(l, p1, this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                    return Unit.INSTANCE;
                }
                if (j != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-463575178268287L));
                }
                CoroutineResultHelper.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }
}
