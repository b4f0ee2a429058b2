/*
 * A suspend block bound to one SnackbarHostState that shows a toast through ToastKt.showMessage.
 * invoke builds a fresh copy through create and runs it from label 0. invokeSuspend is a two-state
 * machine: label 0 starts the toast and label 1 finishes after resumption. Any kind other than 0
 * throws IllegalStateException.
 */
package app.attachments;

import androidx.compose.material3.SnackbarHostState;
import app.map.ToastKt;
import app.map.ToastLevel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

/**
 * One suspend block per toast. Kind 0 shows the decoded message at Error level (the attachment
 * screen's failed download); kinds 1 to 6 are in StateSuspendLambda.rest.java.
 */
public final class StateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once showMessage has been started. Any other value makes kind 0
     * throw IllegalStateException.
     */
    public int label;
    public final int kind;
    public final SnackbarHostState controller;

    public StateSuspendLambda(SnackbarHostState hostState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.controller = hostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // invoke runs on the copy from create, so only the copy's label advances, never this
        // object's.
        return ((StateSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep kind, except that any value above 5 becomes 6.
        return new StateSuspendLambda(this.controller, continuation, Math.min(this.kind, 6));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 0:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                    String message = StringDecoder.decode(-401542965612159L);
                    // label is set before the call so that a resumption after suspension enters
                    // the label 1 branch instead of showing the toast again.
                    this.label = 1;
                    // If showMessage suspends, the suspended marker is returned at once, and this
                    // method is re-entered later with showMessage's result in obj.
                    if (ToastKt.showMessage(this.controller, message, ToastLevel.Error, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-401719059271295L));
                } else {
                    // On resumption, a failed result from showMessage is rethrown here. Otherwise
                    // the block ends with Unit.
                    ResultKt.throwOnFailure(obj);
                }
                return Unit.INSTANCE;
            // Kinds 1 to 6 are in StateSuspendLambda.rest.java.
            default:
                throw new IllegalStateException();
        }
    }
}
