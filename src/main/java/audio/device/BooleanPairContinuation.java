/*
 * Three-argument suspend lambda that packs two booleans into a Pair without ever suspending.
 * invoke unboxes the two Boolean arguments and stores them on a fresh instance bound to the given
 * continuation. It then runs that instance's invokeSuspend at once, which returns the Pair
 * directly as the call's result.
 */
package audio.device;

import app.function.TernaryFunction;

import app.registry.CoroutineResultHelper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;

import kotlin.Unit;

/** Suspend lambda that combines two boolean values into a pair. */
public final class BooleanPairContinuation extends SuspendLambda implements TernaryFunction {
    public boolean first;
    public boolean second;

    public BooleanPairContinuation(int arity, Continuation c) {
        super(arity, c);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The casts throw ClassCastException if the first two arguments are not Booleans, and
        // unboxing a null Boolean throws NullPointerException.
        boolean inputMuted = (Boolean) o;
        boolean outputMuted = (Boolean) o1;
        Continuation continuation = (Continuation) o2;
        // Storing the values on a new instance for each call leaves this object's fields
        // unchanged, so the same lambda can be invoked repeatedly.
        BooleanPairContinuation booleanPairContinuation = new BooleanPairContinuation(3, continuation);
        booleanPairContinuation.first = inputMuted;
        booleanPairContinuation.second = outputMuted;
        return booleanPairContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultHelper.throwOnFailure(obj);
        boolean first = this.first;
        boolean second = this.second;
        return new Pair(Boolean.valueOf(first), Boolean.valueOf(second));
    }
}
