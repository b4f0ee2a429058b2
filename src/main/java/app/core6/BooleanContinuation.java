/*
 * Suspend lambda that takes a Boolean and a continuation and produces a Boolean. invoke calls
 * create to build a fresh instance that stores the argument in Z$0, then runs that instance's
 * invokeSuspend with Unit. invokeSuspend never suspends, so each call completes at once. Variants
 * 0 and 1 return the stored value unchanged, and any other $id returns its negation.
 */
package app.core6;

import app.function.BinaryFunction;
import kotlin.ResultKt;

public final class BooleanContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the variant. create copies it into every new instance, so a copy keeps its parent's
     * behaviour.
     */
    public final int $id;
    public boolean Z$0;

    /**
     * The first argument is the lambda arity. create always passes 2, matching invoke's two parameters.
     */
    public BooleanContinuation(int i, kotlin.coroutines.Continuation continuation, int i2) {
        super(i, continuation);
        this.$id = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean, or the cast throws ClassCastException.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.$id) {
            case 0:
                return ((BooleanContinuation) create(Boolean.valueOf(zBooleanValue), continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((BooleanContinuation) create(Boolean.valueOf(zBooleanValue), continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((BooleanContinuation) create(Boolean.valueOf(zBooleanValue), continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create copies the argument into a new instance per call, so Z$0 is never shared between
        // invocations.
        switch (this.$id) {
            case 0:
                BooleanContinuation booleanContinuation = new BooleanContinuation(2, continuation, 0);
                booleanContinuation.Z$0 = ((Boolean) obj).booleanValue();
                return booleanContinuation;
            case 1:
                BooleanContinuation booleanContinuation2 = new BooleanContinuation(2, continuation, 1);
                booleanContinuation2.Z$0 = ((Boolean) obj).booleanValue();
                return booleanContinuation2;
            default:
                BooleanContinuation booleanContinuation3 = new BooleanContinuation(2, continuation, 2);
                booleanContinuation3.Z$0 = ((Boolean) obj).booleanValue();
                return booleanContinuation3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$id) {
            case 0:
                boolean z = this.Z$0;
                // Rethrows if obj carries a failure result. invoke always passes Unit here, so
                // this path completes normally.
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(z);
            case 1:
                boolean z2 = this.Z$0;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(z2);
            default:
                boolean z3 = this.Z$0;
                ResultKt.throwOnFailure(obj);
                // Worked example: with $id 2 and Z$0 true, the result is false.
                return Boolean.valueOf(!z3);
        }
    }
}
