/*
 * Two-argument suspend lambda bound to a StateModel, where the variant picks which flow it reads.
 * Variant 0 reads the current UiState from stateFlow and converts it to text; any other variant
 * reads the current Float from valueFlow. invoke builds a fresh instance through create with the
 * same model and variant. It then runs that instance's invokeSuspend immediately and returns Unit,
 * so one call performs one read without suspending.
 */
package app.screens;

import app.function.BinaryFunction;

import app.map.StateModel;

import app.map.UiState;

import app.registry.CoroutineResultHelper;

import kotlin.coroutines.Continuation;

import strings.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import java.util.Objects;

import kotlin.Unit;

/** Suspend lambda that reads one of two state values of a model, selected by [variant]. */
public final class StateWatcherContinuation extends SuspendLambda implements BinaryFunction {
    /**
     * 0 selects the stateFlow read; every other value selects the valueFlow read, and create only
     * ever produces 0 or 1.
     */
    public final int variant;
    public final StateModel state;


    public StateWatcherContinuation(StateModel state, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        StateModel state = this.state;
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure($result);
                StringDecoder.decode(-1167361404292735L);
                // The cast throws ClassCastException if the flow holds some other type;
                // Objects.toString gives the text "null" for a null value instead of throwing.
                Objects.toString((UiState) state.stateFlow.getValue());
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure($result);
                StringDecoder.decode(-1167627692265087L);
                // This throws ClassCastException if valueFlow holds anything other than a Float.
                Float value = (Float) state.valueFlow.getValue();
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        switch (variant) {
            case 0: {
                // create copies the model and variant onto a new instance bound to the caller's
                // continuation; the scope argument it receives is not stored.
                StateWatcherContinuation instance = (StateWatcherContinuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
            default: {
                StateWatcherContinuation instance = (StateWatcherContinuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                instance.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Any non-zero variant is collapsed to 1, which behaves the same, since invokeSuspend only
        // tests for 0.
        switch (variant) {
            case 0:
                return new StateWatcherContinuation(state, continuation, 0);
            default:
                return new StateWatcherContinuation(state, continuation, 1);
        }
    }
}
