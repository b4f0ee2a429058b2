/*
 * Coroutine body that, when `immediate` is false, waits 100 ms and then stores `value` into
 * `state`; when `immediate` is true it finishes without writing anything. invoke builds a fresh
 * instance through p, bound to the given completion, and runs that instance's s once with Unit. s
 * is a resumable state machine keyed on `label`: 0 is the first entry and 1 is the resume after
 * the delay. Both caseIndex branches run identical steps.
 */
package app.ui;

import app.strings.StringDecoder;

public final class DelayedStateSetter extends im.i_2 implements rm.e_2 {
    /**
     * Resume point of s: 0 on first entry, 1 once the delay has been started; any other value
     * makes s throw.
     */
    public int label;
    public final int caseIndex;
    public final boolean immediate;
    public final f3.a1_2 state;
    public final app.paging.PageSource value;

    public DelayedStateSetter(boolean immediate, app.paging.PageSource value, f3.a1_2 stateFlow, gm.c_2 completion, int i) {
        super(2, completion);
        this.caseIndex = i;
        this.immediate = immediate;
        this.value = value;
        this.state = stateFlow;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        int i = this.caseIndex;
        gm.c_2 cont = (gm.c_2) completion;
        switch (i) {
            case 0:
                // p returns a new instance whose label starts at 0, so each invoke runs from the
                // beginning whatever this instance's label is.
                DelayedStateSetter delayedStateSetter = (DelayedStateSetter) p(cont, coroutineScope);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return delayedStateSetter.s(unit);

            default:
                DelayedStateSetter delayedStateSetter2 = (DelayedStateSetter) p(cont, coroutineScope);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return delayedStateSetter2.s(unit2);
        }
    }

    @Override
    public final gm.c_2 p(gm.c_2 completion, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new DelayedStateSetter(this.immediate, this.value, this.state, completion, 0);
            default:
                return new DelayedStateSetter(this.immediate, this.value, this.state, completion, 1);
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.caseIndex) {
            case 0:
                hm.a_2 coroutineSingletons = hm.a_2.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-338196492963455L));
                    }
                    // Resumed after the delay has finished, so the pending write happens here
                    // instead of inline.
                    yd.f1_2.b(obj);
                    this.state.setValue(this.value);
                } else {
                    yd.f1_2.b(obj);
                    if (!this.immediate) {
                        // label is set before delay so that, if delay suspends, the later call to
                        // s enters the label 1 branch and does the write there.
                        this.label = 1;
                        // If delay returns the suspended marker, that marker is passed up so the
                        // caller suspends; otherwise the delay ended at once and the write follows
                        // inline.
                        if (kotlinx.coroutines.DelayKt.delay(100L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        this.state.setValue(this.value);
                    }
                }
                return kotlin.Unit.INSTANCE;

            // Same steps as case 0, with its own decoded error text.
            default:
                hm.a_2 coroutineSingletons2 = hm.a_2.COROUTINE_SUSPENDED;
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-300336356249215L));
                    }
                    yd.f1_2.b(obj);
                    this.state.setValue(this.value);
                } else {
                    yd.f1_2.b(obj);
                    if (!this.immediate) {
                        this.label = 1;
                        if (kotlinx.coroutines.DelayKt.delay(100L, this) == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                        this.state.setValue(this.value);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
