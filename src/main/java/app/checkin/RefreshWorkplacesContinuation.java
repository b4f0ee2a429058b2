/*
 * A suspendable block that passes its request to owner.applyResult once and completes with Unit;
 * it never suspends. The two caseIndex variants behave the same. invoke builds a fresh copy
 * through create with the given completion and runs it at once, and the copy carries the same
 * owner and request.
 */
package app.checkin;

import app.markdown.StyleBuilder;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import concurrency.CoroutineScope;
import kotlin.Unit;
import app.function.BinaryFunction;
import app.registry.CoroutineResultHelper;

public final class RefreshWorkplacesContinuation extends SuspendLambda implements BinaryFunction {
    public final int caseIndex;
    public final CheckInViewModel owner;
    /**
     * The value handed to applyResult. It is copied unchanged into every instance that create
     * builds.
     */
    public final StyleBuilder request;

    public RefreshWorkplacesContinuation(CheckInViewModel owner, StyleBuilder request, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int caseIndex = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (caseIndex) {
            case 0: { 
                RefreshWorkplacesContinuation next = (RefreshWorkplacesContinuation) create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit is returned. This is correct
                // only because invokeSuspend never returns COROUTINE_SUSPENDED.
                next.invokeSuspend(unit);
                return unit;
            }
            default: { 
                RefreshWorkplacesContinuation next = (RefreshWorkplacesContinuation) create(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (caseIndex) {
            case 0: { 
                StyleBuilder request = this.request;
                return new RefreshWorkplacesContinuation(owner, request, completion, 0);
            }
            default: { 
                StyleBuilder request = this.request;
                return new RefreshWorkplacesContinuation(owner, request, completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        Unit unitHolder = Unit.INSTANCE;
        StyleBuilder request = this.request;
        CheckInViewModel owner = this.owner;
        switch (caseIndex) {
            case 0: { 
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown here, so applyResult does not run when the block is
                // resumed with an error.
                CoroutineResultHelper.throwOnFailure(result);
                // The only work of the block. It completes before Unit is returned, with no
                // suspension point around it.
                owner.applyResult(request);
                return unitHolder;
            }
            default: { 
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure(result);
                owner.applyResult(request);
                return unitHolder;
            }
        }
    }
}
