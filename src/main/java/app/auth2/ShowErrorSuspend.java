/*
 * Suspending two-argument block that shows an error toast through the ExclusiveRunner it captures.
 * The resource comes from branch: 0 uses loginToastWrongCred, 1 uses pwdRstToastWrongOtp, 2 uses
 * pwdRstToastWrongUsername, and any other value uses txtChlngSelfieToastVideoRecordFailed. invoke
 * copies the block with p for the given completion and starts the copy through s with Unit. s is a
 * label-driven state machine that loads the text with StringLoader.load, then passes it to
 * ToastKt.showToastDefault; it can suspend at either call and resumes at the saved label.
 */
package app.auth2;

import app.animation.ExclusiveRunner;
import app.function.BinaryFunction;
import app.http.StringLoader;
import app.map.ToastKt;
import app.map.ToastType;
import app.registry.CoroutineResultHelper;
import app.resources.StringResources;
import app.resources.StringResources2;
import app.strings.StringDecoder;
import kotlin.Unit;

/** Loads an error text chosen by {@code branch} and shows it as a toast. */
public final class ShowErrorSuspend extends im.i_2 implements BinaryFunction {
    /**
     * Carries the runner across a suspension in StringLoader.load so label 1 can restore it;
     * cleared before the toast call so the block stops holding it.
     */
    public ExclusiveRunner slot;
    /**
     * Resume point of s: 0 at start, 1 after the text load, 2 after the toast; any other value
     * throws IllegalStateException.
     */
    public int label;
    /**
     * Fixed per instance; p gives copies the same value for 0 to 2 and 3 for anything else.
     */
    public final int branch;
    public final ExclusiveRunner outer;

    public ShowErrorSuspend(ExclusiveRunner receiver, gm.c_2 completion, int alternative) {
        super(2, completion);
        this.branch = alternative;
        this.outer = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int _branch = this.branch;
        in.c0_2 scope = (in.c0_2) first;
        gm.c_2 completion = (gm.c_2) second;
        // All four cases do the same thing: p builds a fresh copy bound to completion, ignoring
        // scope, and s runs it from label 0 with Unit as the first result, returning Unit or the
        // suspension marker.
        switch (_branch) {
            case 0: {
                return ((ShowErrorSuspend) p(completion, scope)).s(Unit.INSTANCE);
            }
            case 1: {
                return ((ShowErrorSuspend) p(completion, scope)).s(Unit.INSTANCE);
            }
            case 2: {
                return ((ShowErrorSuspend) p(completion, scope)).s(Unit.INSTANCE);
            }
            default: {
                return ((ShowErrorSuspend) p(completion, scope)).s(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final gm.c_2 p(gm.c_2 completion, Object value) {
        gm.c_2 created = null;
        // Cases 0 to 2 copy branch as is; the default writes 3, so branch 7, for example, yields a
        // copy with branch 3, which s handles in its default case just as it would 7.
        switch (this.branch) {
            case 0:
                created = new ShowErrorSuspend(this.outer, completion, this.branch);
                break;
            case 1:
                created = new ShowErrorSuspend(this.outer, completion, this.branch);
                break;
            case 2:
                created = new ShowErrorSuspend(this.outer, completion, this.branch);
                break;
            default:
                created = new ShowErrorSuspend(this.outer, completion, 3);
        }
        return created;
    }

    @Override
    public final Object s(Object result) {
        // The four cases run the same machine and differ only in the resource and the toast
        // arguments.
        switch (branch) {
            case 0: {
                Object suspended = hm.a_2.COROUTINE_SUSPENDED;
                ExclusiveRunner runner;
                switch (this.label) {
                    case 0: {
                        // Each incoming result passes through throwOnFailure before it is used.
                        CoroutineResultHelper.throwOnFailure(result);
                        aq.h0_2 resource = (aq.h0_2) StringResources2.loginToastWrongCred.getValue();
                        runner = outer;
                        // Runner and label 1 are stored before load so that, if load returns the
                        // suspension marker, resumption enters case 1 with the loaded text as
                        // result.
                        this.slot = runner;
                        this.label = 1;
                        result = StringLoader.load(resource, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        // Resumed after load suspended: the runner comes back from slot and result
                        // holds the text.
                        runner = slot;
                        CoroutineResultHelper.throwOnFailure(result);
                        break;
                    }
                    case 2: {
                        // Resumed after the toast suspended; the block only finishes with Unit.
                        CoroutineResultHelper.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    default:
                        // A label outside 0 to 2 is not a resume point of this machine.
                        throw new IllegalStateException(StringDecoder.decode(-1009761874333311L));
                }
                // Reached from label 0 without suspension or from label 1; result is cast to
                // String as the loaded text.
                String message = (String) result;
                ToastType type = ToastType.Error;
                // slot is cleared and label set to 2 before the toast call, so a resumption after
                // it goes straight to case 2.
                this.slot = null;
                this.label = 2;
                // Passes ToastType.Error and 8; if showToastDefault suspends, its marker is
                // returned to the caller unchanged.
                if (ToastKt.showToastDefault(runner, message, type, this, 8) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object suspended = hm.a_2.COROUTINE_SUSPENDED;
                ExclusiveRunner runner;
                switch (this.label) {
                    case 0: {
                        CoroutineResultHelper.throwOnFailure(result);
                        // Same steps as branch 0, with the pwdRstToastWrongOtp resource.
                        aq.h0_2 resource = (aq.h0_2) StringResources2.pwdRstToastWrongOtp.getValue();
                        runner = outer;
                        this.slot = runner;
                        this.label = 1;
                        result = StringLoader.load(resource, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        runner = slot;
                        CoroutineResultHelper.throwOnFailure(result);
                        break;
                    }
                    case 2: {
                        CoroutineResultHelper.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    default:
                        throw new IllegalStateException(StringDecoder.decode(-1046264801382015L));
                }
                String message = (String) result;
                ToastType type = ToastType.Error;
                this.slot = null;
                this.label = 2;
                if (ToastKt.showToastDefault(runner, message, type, this, 8) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object suspended = hm.a_2.COROUTINE_SUSPENDED;
                ExclusiveRunner runner;
                switch (this.label) {
                    case 0: {
                        CoroutineResultHelper.throwOnFailure(result);
                        // Same steps again, with pwdRstToastWrongUsername.
                        aq.h0_2 resource = (aq.h0_2) StringResources2.pwdRstToastWrongUsername.getValue();
                        runner = outer;
                        this.slot = runner;
                        this.label = 1;
                        result = StringLoader.load(resource, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        runner = slot;
                        CoroutineResultHelper.throwOnFailure(result);
                        break;
                    }
                    case 2: {
                        CoroutineResultHelper.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    default:
                        throw new IllegalStateException(StringDecoder.decode(-1046470959812223L));
                }
                String message = (String) result;
                ToastType type = ToastType.Error;
                this.slot = null;
                this.label = 2;
                if (ToastKt.showToastDefault(runner, message, type, this, 8) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                Object suspended = hm.a_2.COROUTINE_SUSPENDED;
                ExclusiveRunner runner;
                switch (this.label) {
                    case 0: {
                        CoroutineResultHelper.throwOnFailure(result);
                        // Default branch, reached for 3 or any other value, takes its resource
                        // from StringResources rather than StringResources2.
                        aq.h0_2 resource = (aq.h0_2) StringResources.txtChlngSelfieToastVideoRecordFailed.getValue();
                        runner = outer;
                        this.slot = runner;
                        this.label = 1;
                        result = StringLoader.load(resource, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        runner = slot;
                        CoroutineResultHelper.throwOnFailure(result);
                        break;
                    }
                    case 2: {
                        CoroutineResultHelper.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    default:
                        throw new IllegalStateException(StringDecoder.decode(-155849361444479L));
                }
                String message = (String) result;
                this.slot = null;
                this.label = 2;
                // Unlike branches 0 to 2, passes null for the type and 12 instead of 8.
                if (ToastKt.showToastDefault(runner, message, null, this, 12) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
