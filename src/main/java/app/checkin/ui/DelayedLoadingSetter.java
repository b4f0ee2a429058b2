/*
 * Coroutine body that acts on a RoomViewModel in a mode picked by variant: mode 0 waits two
 * seconds and then atomically marks the model's state as loading, while every other mode suspends
 * on RoomViewModel.observeState. invoke never runs the receiving instance itself; it asks create
 * for a fresh copy with the same store and mode and starts that copy with Unit. invokeSuspend is a
 * label-driven state machine that returns COROUTINE_SUSPENDED when a call suspends and is
 * re-entered with the resumed result.
 */
package app.checkin.ui;

import app.compat.PlatformHelper;
import app.continuation.Continuation;
import app.coroutine.CoroutineLauncher;
import app.coroutine.CoroutineScope;
import app.flow2.AtomicStateHolder;
import app.function.BinaryFunction;
import app.intrinsics.CoroutineSingletons;
import app.registry.CoroutineResultHelper;
import app.strings.StringDecoder;
import app.suspend.SuspendLambda;
import app.time.TimeConfig;
import app.time.TimeUnits;
import app.time.TimeUtils;

public final class DelayedLoadingSetter extends SuspendLambda implements BinaryFunction {
    /**
     * Resume point: 0 before the first run, 1 once the suspending call has been issued; any other
     * value makes invokeSuspend throw.
     */
    public int label;
    /**
     * Mode: 0 for delay-then-loading; 1 and any other value behave the same, awaiting
     * observeState.
     */
    public final int variant;
    public final RoomViewModel store;

    public DelayedLoadingSetter(RoomViewModel store, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (selector) {
            case 0:
                // Each call builds a new instance via create, so one instance can start several
                // independent runs without sharing its label.
                return ((DelayedLoadingSetter) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((DelayedLoadingSetter) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((DelayedLoadingSetter) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The continuation becomes the copy's completion; the scope argument is not kept.
        switch (this.variant) {
            case 0:
                return new DelayedLoadingSetter(this.store, continuation, 0);
            case 1:
                return new DelayedLoadingSetter(this.store, continuation, 1);
            default:
                return new DelayedLoadingSetter(this.store, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = kotlin.Unit.INSTANCE;
        RoomViewModel roomViewModel = this.store;
        
        switch (this.variant) {
            case 0:
                // Waits two seconds, then switches the view state to loading
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-140099716370047L));
                    }
                    // Resumed after the delay: throwOnFailure rethrows a failed result so the
                    // state is not changed.
                    CoroutineResultHelper.throwOnFailure(obj);
                } else {
                    CoroutineResultHelper.throwOnFailure(obj);
                    PlatformHelper platformHelper = TimeConfig.companion;
                    long l = TimeUtils.toDuration(2, TimeUnits.SECONDS);
                    // Set before delaying so that, when delay suspends and later resumes this
                    // object, the label-1 branch skips the wait instead of delaying again.
                    this.label = 1;
                    if (CoroutineLauncher.delay(l, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                AtomicStateHolder stateHolder = roomViewModel.stateFlow;
                Object obj3;
                // Optimistic update: read the current ViewState, build a copy with
                // AuthService.Loading and retry compareAndSet until no other writer replaced the
                // value in between, so concurrent changes are not overwritten.
                do {
                    obj3 = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(obj3, ViewState.copy((ViewState) obj3, AuthService.Loading, null, 5)));
                return obj2;

            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-140305874800255L));
                    }
                    CoroutineResultHelper.throwOnFailure(obj);
                } else {
                    CoroutineResultHelper.throwOnFailure(obj);
                    // Label is advanced first so that a resumption after observeState suspends
                    // falls straight through to return Unit.
                    this.label = 1;
                    // This lambda is passed as the continuation; a COROUTINE_SUSPENDED answer is
                    // handed back up, and the framework re-enters with label 1 when observeState
                    // finishes.
                    Object observeState = RoomViewModel.observeState(roomViewModel, this);
                    if (observeState == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                return obj2;

            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                if (i3 != 0) {
                    if (i3 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-140512033230463L));
                    }
                    CoroutineResultHelper.throwOnFailure(obj);
                } else {
                    CoroutineResultHelper.throwOnFailure(obj);
                    this.label = 1;
                    // Same steps as mode 1: any variant value other than 0 and 1 also waits on
                    // observeState and then returns Unit.
                    if (RoomViewModel.observeState(roomViewModel, this) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                return obj2;
        }
    }
}
