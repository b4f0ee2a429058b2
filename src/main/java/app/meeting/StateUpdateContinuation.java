/*
 * A coroutine body with two uses, chosen by which constructor built it. The SizeAnimationState
 * constructor sets mode 0, which stores a SizeValue built from the held long into the state's
 * targetSize. The long-only constructor sets mode 1, which takes a ScrollHolder as the receiver
 * and calls dispatchPostFling on its controller with that long. Neither path suspends, so each run
 * completes within one call.
 */
package app.meeting;

import app.continuation.SuspendLambda;
import app.coroutine.Continuation;
import app.function.BinaryFunction;
import app.geometry.SizeValue;
import app.intrinsics.CoroutineSingletons;
import app.registry.CoroutineResultHelper;
import app.scope.CoroutineScope;
import app.scroll.ScrollController;
import app.scroll.ScrollHolder;
import kotlin.Unit;
import reference.SizeAnimationState;

public final class StateUpdateContinuation extends SuspendLambda implements BinaryFunction {

    /**
     * Set only by the constructors: 0 by the SizeAnimationState one and 1 by the long-only one.
     */
    public final int mode;
    public final long timeMillis;
    /**
     * Holds a SizeAnimationState in mode 0, fixed at construction. In mode 1 it holds a
     * ScrollHolder, filled in by create from invoke's first argument.
     */
    public Object target;

    public StateUpdateContinuation(long timeMillis, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                // Mode 0 ignores the scope, because create copies the stored state instead.
                StateUpdateContinuation continuation = (StateUpdateContinuation) create((Continuation) obj2, scope);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                ScrollHolder holder = (ScrollHolder) obj;
                // Mode 1 must pass the holder on, since invokeSuspend reads the controller from
                // target.
                StateUpdateContinuation continuation = (StateUpdateContinuation) create((Continuation) obj2, holder);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Continuation continuation2;
        switch (this.mode) {
            case 0:
                // The SizeAnimationState constructor sets mode 0 again, so the copy keeps the size
                // path.
                continuation2 = new StateUpdateContinuation((SizeAnimationState) this.target, this.timeMillis, continuation);
                break;
            default:
                StateUpdateContinuation i = new StateUpdateContinuation(this.timeMillis, continuation);
                i.target = obj;
                continuation2 = i;
                break;
        }
        return continuation2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        long timeMillis = this.timeMillis;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                ((SizeAnimationState) this.target).targetSize.setValue(new SizeValue(timeMillis));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(obj);
                // Mode 1 passes the controller's own flingDecay and the held long, with 1 as the
                // third argument.
                ScrollController scrollController = ((ScrollHolder) this.target).controller;
                scrollController.dispatchPostFling(scrollController.flingDecay, timeMillis, 1);
                return unit;
        }
    }

    /**
     * The mode-0 constructor; target is fixed here and never replaced by create.
     */
    public StateUpdateContinuation(SizeAnimationState state, long timeMillis, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.target = state;
        this.timeMillis = timeMillis;
    }
}
