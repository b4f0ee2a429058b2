/*
 * Suspend lambda that resets one camera property on a MapController: variant 0 awaits
 * resetBearing, any other variant awaits resetTilt. invoke runs a fresh copy from create with
 * Unit, and invokeSuspend uses label to separate the first run from the resumption after the reset
 * suspends.
 */
package app.checkin.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.map.MapController;
import app.registry.CoroutineResultHelper;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateTransitionJob extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before the reset call, 1 after it; any other value throws IllegalStateException.
     */
    public int label;
    public final MapController sink;
    /**
     * 0 for bearing, every other value for tilt.
     */
    public final int variant;

    public StateTransitionJob(MapController controller, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.sink = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (selector) {
            case 0:
                // The copy, not this instance, runs, so this object's label stays 0 and it can
                // start further runs.
                return ((StateTransitionJob) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((StateTransitionJob) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Copies share the controller and variant; the scope is not kept.
                return new StateTransitionJob(this.sink, continuation, 0);
            default:
                return new StateTransitionJob(this.sink, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        
        switch (this.variant) {
            case 0:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-65947106004607L));
                    }
                    // Resumed after the reset; a failed result is rethrown instead of returning
                    // Unit.
                    CoroutineResultHelper.throwOnFailure(obj);
                } else {
                    CoroutineResultHelper.throwOnFailure(obj);
                    // Set before the call so that a suspended reset resumes into the label-1
                    // branch rather than resetting again.
                    this.label = 1;
                    // This lambda is the continuation; a COROUTINE_SUSPENDED answer is passed
                    // straight up.
                    if (this.sink.resetBearing(this) == obj2) {
                        return obj2;
                    }
                }
                return kotlin.Unit.INSTANCE;

            default:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-66153264434815L));
                    }
                    CoroutineResultHelper.throwOnFailure(obj);
                } else {
                    CoroutineResultHelper.throwOnFailure(obj);
                    // Tilt branch follows the same label steps as the bearing one.
                    this.label = 1;
                    if (this.sink.resetTilt(this) == obj2) {
                        return obj2;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
