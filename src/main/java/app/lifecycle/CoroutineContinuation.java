/*
 * Kotlin suspend-lambda body whose behaviour is chosen by a case index fixed at construction.
 * invoke acts as the lambda entry point: it builds a fresh instance with the same index through
 * create, using the second argument as the completion, then runs that instance's invokeSuspend
 * with Unit. invokeSuspend hands the incoming result to throwOnFailure and then finishes. Every
 * case yields Unit except case 4, which yields the Choreographer. No branch returns
 * COROUTINE_SUSPENDED, so each call completes before invoke returns.
 */
package app.lifecycle;

import android.view.Choreographer;

import app.function.BinaryFunction;

import app.registry.CoroutineResultHelper;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import strings.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineContinuation extends SuspendLambda implements BinaryFunction {

    /**
     * Selects the branch used by invoke, create and invokeSuspend. Values 0 to 5 have their own
     * branches, and any other value takes the default branch.
     */
    public final int caseIndex;

    /**
     * arity goes to SuspendLambda as the lambda's parameter count. CollectionController builds one
     * with arity 2, no completion and index 0.
     */
    public CoroutineContinuation(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineContinuation completion;
        Object receiver, arg;

        // The first argument is handed to create, but every create branch ignores it, so the
        // receiver never reaches the new instance.
        return switch (caseIndex) {
            case 0 -> {
                arg = second;
                arg = create(receiver = first, ((Continuation) arg));
                completion = ((CoroutineContinuation) arg);
                var unit = Unit.INSTANCE;
                completion.invokeSuspend(unit);
                yield unit;
            }
            case 1 -> {
                arg = second;
                arg = create(receiver = first, ((Continuation) arg));
                completion = ((CoroutineContinuation) arg);
                var unit = Unit.INSTANCE;
                completion.invokeSuspend(unit);
                yield unit;
            }
            case 2 -> {
                arg = second;
                arg = create(receiver = first, ((Continuation) arg));
                completion = ((CoroutineContinuation) arg);
                var unit = Unit.INSTANCE;
                completion.invokeSuspend(unit);
                yield unit;
            }
            case 3 -> {
                arg = second;
                arg = create(receiver = first, ((Continuation) arg));
                completion = ((CoroutineContinuation) arg);
                var unit = Unit.INSTANCE;
                completion.invokeSuspend(unit);
                yield unit;
            }
            // Unlike the other branches, case 4 returns invokeSuspend's value to the caller
            // instead of discarding it and returning Unit.
            case 4 -> {
                receiver = first;
                receiver = create(receiver, (Continuation) second);
                receiver = ((CoroutineContinuation) receiver);
                yield ((CoroutineContinuation) receiver).invokeSuspend(Unit.INSTANCE);
            }
            case 5 -> {
                arg = second;
                arg = create(receiver = first, ((Continuation) arg));
                completion = ((CoroutineContinuation) arg);
                var unit = Unit.INSTANCE;
                completion.invokeSuspend(unit);
                yield unit;
            }
            // Reached for index 6 and for any index outside 0 to 5.
            default -> {
                arg = second;
                arg = create(receiver = first, ((Continuation) arg));
                completion = ((CoroutineContinuation) arg);
                var unit = Unit.INSTANCE;
                completion.invokeSuspend(unit);
                yield unit;
            }
        };
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch copies this instance's index into the new one, except the default, which
        // turns any other index into 6. For example, index 9 creates an instance with index 6,
        // which still lands in the default branches.
        return switch (caseIndex) {
            case 0 -> new CoroutineContinuation(2, completion, 0);
            case 1 -> new CoroutineContinuation(2, completion, 1);
            case 2 -> new CoroutineContinuation(2, completion, 2);
            case 3 -> new CoroutineContinuation(2, completion, 3);
            case 4 -> new CoroutineContinuation(2, completion, 4);
            case 5 -> new CoroutineContinuation(2, completion, 5);
            default -> new CoroutineContinuation(2, completion, 6);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final var unit = Unit.INSTANCE;
        return switch (caseIndex) {
            case 0 -> {
                final var coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(result);

                yield unit;
            }
            case 1 -> {
                final var coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(result);

                yield unit;
            }
            case 2 -> {
                final var coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(result);

                yield unit;
            }
            case 3 -> {
                final var coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(result);

                // Both decode calls run only for their effect; their return values are discarded
                // and the branch still yields Unit.
                StringDecoder.decode(-142255789952639L);
                StringDecoder.decode(-142328804396671L);


                yield unit;
            }
            case 4 -> {
                // returns the current thread's Choreographer
                final var coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(result);

                yield Choreographer.getInstance();
            }
            case 5 -> {
                final var coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(result);

                yield unit;
            }
            default -> {
                final var coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(result);

                yield unit;
            }
        };
    }
}
