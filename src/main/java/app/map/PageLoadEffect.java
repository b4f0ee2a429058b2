/*
 * Coroutine block that reads a TokenState from a MutableValue, applies withToken to it with 72
 * converted through PixelDensity.toPx, and hands the result, or null, to Resolver.collect. invoke
 * never runs the receiving object itself: it builds a fresh copy through create and starts that
 * copy with Unit. The copy then walks a two-step label state machine. The two variant branches
 * perform the same steps.
 */
package app.map;

import app.attendance.MutableValue;
import app.continuation.TaskContinuation;
import app.coroutines.TaskScope;
import app.flow.Resolver;
import app.function.BinaryFunction;
import app.geometry.TokenState;
import app.intrinsics.SuspendState;
import app.registry.CoroutineResultHelper;
import app.strings.StringDecoder;
import app.suspend.SuspendBlock;
import kotlin.Unit;
import text.units.PixelDensity;

public final class PageLoadEffect extends SuspendBlock implements BinaryFunction {

    /**
     * State-machine position: 0 before collect is called and 1 after it has been issued.
     * invokeSuspend rejects any other value with an IllegalStateException.
     */
    public int label;
    /**
     * Selects the switch branch in invoke, create and invokeSuspend. create copies 0 as 0 and any
     * other value as 1.
     */
    public final int variant;
    public final Resolver collector;
    public final PixelDensity density;
    public final MutableValue state;

    public PageLoadEffect(Resolver collector, PixelDensity density, MutableValue mutableState, TaskContinuation continuation, int variant) {
        this.variant = variant;
        this.collector = collector;
        this.density = density;
        this.state = mutableState;
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a new object bound to the caller's continuation, so every invocation
        // starts from label 0. create does not use the scope it is passed.
        int variant = this.variant;
        TaskScope coroutineScope = (TaskScope) obj;
        TaskContinuation continuation = (TaskContinuation) obj2;
        switch (variant) {
            case 0:
                PageLoadEffect pageLoadEffect = (PageLoadEffect) create(continuation, coroutineScope);
                return pageLoadEffect.invokeSuspend(Unit.INSTANCE);
            default:
                PageLoadEffect pageLoadEffect1 = (PageLoadEffect) create(continuation, coroutineScope);
                return pageLoadEffect1.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object obj) {
        // Copies collector, density and state into a new object with label 0. The new object
        // shares the same MutableValue rather than a snapshot of it.
        switch (this.variant) {
            case 0:
                MutableValue mVar = this.state;
                return new PageLoadEffect(this.collector, this.density, mVar, continuation, 0);
            default:
                MutableValue mVar1 = this.state;
                return new PageLoadEffect(this.collector, this.density, mVar1, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TokenState token;
        int variant = this.variant;
        switch (variant) {
            case 0:
                Object suspended = SuspendState.COROUTINE_SUSPENDED;
                int i = this.label;
                // A nonzero label means this is a resume after collect suspended. Only the failure
                // check remains before Unit is returned.
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.text(-1402583878192767L));
                    }
                    CoroutineResultHelper.throwOnFailure(obj);
                } else {
                    // The first run rethrows if it was started with a failed result, before
                    // reading any state.
                    CoroutineResultHelper.throwOnFailure(obj);
                    TokenState deviceTokenState = (TokenState) this.state.getValue();
                    if (deviceTokenState != null) {
                        // With no TokenState present, collect receives null instead of a derived
                        // token.
                        token = deviceTokenState.withToken(this.density.toPx(72));
                    } else {
                        token = null;
                    }
                    // label is set before collect, so a later resume takes the label-1 branch and
                    // does not collect a second time.
                    this.label = 1;
                    // If collect suspends, the marker is passed up to the caller. Otherwise
                    // execution falls through and completes with Unit.
                    if (this.collector.collect(token, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            default:
                // Follows the same steps as case 0, with its own error text.
                Object suspended2 = SuspendState.COROUTINE_SUSPENDED;
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(StringDecoder.text(-1403752109297279L));
                    }
                    CoroutineResultHelper.throwOnFailure(obj);
                } else {
                    CoroutineResultHelper.throwOnFailure(obj);
                    TokenState deviceTokenState2 = (TokenState) this.state.getValue();
                    if (deviceTokenState2 != null) {
                        token = deviceTokenState2.withToken(this.density.toPx(72));
                    } else {
                        token = null;
                    }
                    this.label = 1;
                    if (this.collector.collect(token, this) == suspended2) {
                        return suspended2;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
