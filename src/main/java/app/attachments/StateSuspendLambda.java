package app.attachments;

import app.map.ToastKt;
import app.map.ToastLevel;
import strings.StringDecoder;

import app.animation.f5_2;

import in.c0_2;

import app.registry.f1_2;

/**
 * One suspend block per toast. Kind 0 shows the decoded message at Error level, kinds 1 and 4 call
 * showStringError, kinds 2 and 5 call showFailure, and kind 3 and any other value call showInfo.
 */
public final class StateSuspendLambda extends im.i_2 implements rm.e_2 {
    public int label;
    public final int kind;
    public final f5_2 controller;

    public StateSuspendLambda(f5_2 hostState, gm.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.controller = hostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        c0_2 coroutineScope = (c0_2) obj;
        gm.c_2 continuation = (gm.c_2) obj2;
        // Every branch does the same thing: copy through p, then start s with the unit value.
        switch (i) {
            case 0:
                return ((StateSuspendLambda) p(continuation, coroutineScope)).s(kotlin.a0_2.a);
            case 1:
                return ((StateSuspendLambda) p(continuation, coroutineScope)).s(kotlin.a0_2.a);
            case 2:
                return ((StateSuspendLambda) p(continuation, coroutineScope)).s(kotlin.a0_2.a);
            case 3:
                return ((StateSuspendLambda) p(continuation, coroutineScope)).s(kotlin.a0_2.a);
            case 4:
                return ((StateSuspendLambda) p(continuation, coroutineScope)).s(kotlin.a0_2.a);
            case 5:
                return ((StateSuspendLambda) p(continuation, coroutineScope)).s(kotlin.a0_2.a);
            default:
                return ((StateSuspendLambda) p(continuation, coroutineScope)).s(kotlin.a0_2.a);
        }
    }

    @Override
    public final gm.c_2 p(gm.c_2 continuation, Object obj) {
        // Copies keep kind, except that any value above 5 becomes 6. Both reach the default
        // branch, so kind 9 behaves the same after copying.
        switch (this.kind) {
            case 0:
                return new StateSuspendLambda(this.controller, continuation, 0);
            case 1:
                return new StateSuspendLambda(this.controller, continuation, 1);
            case 2:
                return new StateSuspendLambda(this.controller, continuation, 2);
            case 3:
                return new StateSuspendLambda(this.controller, continuation, 3);
            case 4:
                return new StateSuspendLambda(this.controller, continuation, 4);
            case 5:
                return new StateSuspendLambda(this.controller, continuation, 5);
            default:
                return new StateSuspendLambda(this.controller, continuation, 6);
        }
    }

    @Override
    public final Object s(Object obj) {
        hm.a_2 coroutineSingletons = hm.a_2.COROUTINE_SUSPENDED;
        // label 0 means a first run and label 1 a resumption. Any other label is treated as a
        // broken state and throws.
        switch (this.kind) {
            case 0:
                if (this.label == 0) {
                    f1_2.b(obj);
                    String message = StringDecoder.decode(-401542965612159L);
                    // label is set before the call, so if showMessage suspends, the resumed s
                    // takes the label 1 branch and does not show the toast twice.
                    this.label = 1;
                    // A suspended result is passed straight up. The call is completed later
                    // through s with label 1.
                    if (ToastKt.showMessage(this.controller, message, ToastLevel.Error, this, 8) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-401719059271295L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
            case 1:
                if (this.label == 0) {
                    f1_2.b(obj);
                    // Same two-step pattern as kind 0: mark label 1 first, then call and pass on a
                    // suspension.
                    this.label = 1;
                    if (ToastKt.showStringError(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1009968032763519L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
            case 2:
                if (this.label == 0) {
                    f1_2.b(obj);
                    this.label = 1;
                    if (ToastKt.showFailure(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1010174191193727L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
            case 3:
                if (this.label == 0) {
                    f1_2.b(obj);
                    this.label = 1;
                    if (ToastKt.showInfo(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1010380349623935L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
            case 4:
                if (this.label == 0) {
                    f1_2.b(obj);
                    this.label = 1;
                    if (ToastKt.showStringError(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1046677118242431L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
            case 5:
                if (this.label == 0) {
                    f1_2.b(obj);
                    this.label = 1;
                    if (ToastKt.showFailure(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1046883276672639L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
            default:
                if (this.label == 0) {
                    f1_2.b(obj);
                    this.label = 1;
                    if (ToastKt.showInfo(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1047089435102847L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
        }
    }
}
