/*
 * Suspend lambda that reads the current value of a MutableState and turns it into text, with
 * `index` choosing which type the value is cast to. invoke makes a fresh instance through create,
 * using the same holder and index, then runs its invokeSuspend once with Unit and returns Unit.
 * invokeSuspend never suspends. Each handled index casts getValue() to its type and passes it to
 * String.valueOf, and the text and the decoded string are both discarded. Indexes 2, 3 and 9 throw
 * IllegalStateException, and index 10 uses the default branch, which reads app.checkin2.State.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import strings.StringDecoder;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend, and with it the expected state type.
     * create keeps 0–9 and maps every other value to 10.
     */
    public final int index;
    public final MutableState stateHolder;

    /**
     * The same holder object is passed on by create to every instance derived from this one.
     */
    public StateCollector(MutableState stateFlow, Continuation completion, int i) {
        super(2, completion);
        this.index = i;
        this.stateHolder = stateFlow;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.index;
        Continuation completion = (Continuation) p2;
        switch (i) {
            case 0:
                // The new instance has the same holder and index, so the branch taken in
                // invokeSuspend matches this one.
                StateCollector stateCollector = (StateCollector) create(p1, completion);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // invokeSuspend's result is ignored and Unit returned; this holds because no
                // branch ever returns the suspended marker.
                stateCollector.invokeSuspend(unit);
                return unit;

            case 1:
                StateCollector stateCollector2 = (StateCollector) create(p1, completion);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                stateCollector2.invokeSuspend(unit2);
                return unit2;

            case 2:
                StateCollector stateCollector3 = (StateCollector) create(p1, completion);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                stateCollector3.invokeSuspend(unit3);
                return unit3;

            case 3:
                StateCollector stateCollector4 = (StateCollector) create(p1, completion);
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                stateCollector4.invokeSuspend(unit4);
                return unit4;

            case 4:
                StateCollector stateCollector5 = (StateCollector) create(p1, completion);
                kotlin.Unit unit5 = kotlin.Unit.INSTANCE;
                stateCollector5.invokeSuspend(unit5);
                return unit5;

            case 5:
                StateCollector stateCollector6 = (StateCollector) create(p1, completion);
                kotlin.Unit unit6 = kotlin.Unit.INSTANCE;
                stateCollector6.invokeSuspend(unit6);
                return unit6;

            case 6:
                StateCollector stateCollector7 = (StateCollector) create(p1, completion);
                kotlin.Unit unit7 = kotlin.Unit.INSTANCE;
                stateCollector7.invokeSuspend(unit7);
                return unit7;

            case 7:
                StateCollector stateCollector8 = (StateCollector) create(p1, completion);
                kotlin.Unit unit8 = kotlin.Unit.INSTANCE;
                stateCollector8.invokeSuspend(unit8);
                return unit8;

            case 8:
                StateCollector stateCollector9 = (StateCollector) create(p1, completion);
                kotlin.Unit unit9 = kotlin.Unit.INSTANCE;
                stateCollector9.invokeSuspend(unit9);
                return unit9;

            case 9:
                StateCollector stateCollector10 = (StateCollector) create(p1, completion);
                kotlin.Unit unit10 = kotlin.Unit.INSTANCE;
                stateCollector10.invokeSuspend(unit10);
                return unit10;

            default:
                StateCollector stateCollector11 = (StateCollector) create(p1, completion);
                kotlin.Unit unit11 = kotlin.Unit.INSTANCE;
                stateCollector11.invokeSuspend(unit11);
                return unit11;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.index) {
            case 0:
                return new StateCollector(this.stateHolder, completion, 0);
            case 1:
                return new StateCollector(this.stateHolder, completion, 1);
            case 2:
                return new StateCollector(this.stateHolder, completion, 2);
            case 3:
                return new StateCollector(this.stateHolder, completion, 3);
            case 4:
                return new StateCollector(this.stateHolder, completion, 4);
            case 5:
                return new StateCollector(this.stateHolder, completion, 5);
            case 6:
                return new StateCollector(this.stateHolder, completion, 6);
            case 7:
                return new StateCollector(this.stateHolder, completion, 7);
            case 8:
                return new StateCollector(this.stateHolder, completion, 8);
            case 9:
                return new StateCollector(this.stateHolder, completion, 9);
            default:
                // Any index outside 0–9, negatives included, becomes 10. For example, 12 becomes
                // 10, which invokeSuspend handles in its default branch.
                return new StateCollector(this.stateHolder, completion, 10);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        State stateFlow = this.stateHolder;
        switch (i) {
            case 0:
                // The suspended marker is fetched but never returned, so this branch always
                // completes in one call.
                Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if obj holds a failed Result; with the Unit passed from
                // invoke it returns normally.
                ResultKt.throwOnFailure(obj);
                StringDecoder.decode(-337908730154623L);
                // The cast throws ClassCastException if the held value is not a UiState. A null
                // value passes the cast, and String.valueOf turns it into "null".
                String.valueOf(((UiState) stateFlow.getValue()));
                return unit;

            case 1:
                Object coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                StringDecoder.decode(-402419138940543L);
                // Same steps as index 0, but the value must be an app.attachments.State.
                String.valueOf(((app.attachments.State) stateFlow.getValue()));
                return unit;

            case 4:
                Object coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                StringDecoder.decode(-616566208319103L);
                String.valueOf(((app.prejoin.ConferenceState) stateFlow.getValue()));
                return unit;

            case 5:
                Object coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                StringDecoder.decode(-672323473755775L);
                // Indexes 5 and 8 both expect a java.util.List and differ only in the decoded
                // string.
                String.valueOf(((java.util.List) stateFlow.getValue()));
                return unit;

            case 6:
                Object coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                StringDecoder.decode(-1009298017865343L);
                // Same steps, but the value must be an app.auth2.LoginState.
                String.valueOf(((app.auth2.LoginState) stateFlow.getValue()));
                return unit;

            case 8:
                Object coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                StringDecoder.decode(-157258110717567L);
                String.valueOf(((java.util.List) stateFlow.getValue()));
                return unit;

            case 7:
                Object coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                StringDecoder.decode(-1047587651309183L);
                // Same steps, but the value must be an app.ui3.AuthPage.
                String.valueOf(((app.ui3.AuthPage) stateFlow.getValue()));
                return unit;

            // Kinds 2, 3 and 9 are in StateCollector.rest.java.
            case 2:
            case 3:
            case 9:
                // Reaching invokeSuspend with index 2, 3 or 9 always throws, and invoke catches
                // nothing, so the exception reaches invoke's caller.
                throw new IllegalStateException();

            default:
                Object coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                StringDecoder.decode(-299863909846655L);
                // Handles index 10 and any other unlisted value that the constructor receives,
                // reading an app.checkin2.State.
                String.valueOf(((app.checkin2.State) stateFlow.getValue()));
                return unit;
        }
    }
}
