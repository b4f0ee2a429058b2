package app.ui;

import strings.StringDecoder;

/**
 * Two-argument coroutine body whose behaviour is chosen by index. Cases 0 to 9 and the default
 * each expect a different value type in stateHolder.
 */
public final class StateCollector extends im.i_2 implements rm.e_2 {
    public final int index;
    public final f3.a1_2 stateHolder;

    public StateCollector(f3.a1_2 stateFlow, gm.c_2 completion, int i) {
        super(2, completion);
        this.index = i;
        this.stateHolder = stateFlow;
    }

    /**
     * Each call builds a fresh copy through p, bound to the given completion, and runs it from the
     * start. Repeated calls therefore never share progress with this instance.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // All branches run the same steps. The index only matters inside p and s.
        int i = this.index;
        gm.c_2 completion = (gm.c_2) p2;
        switch (i) {
            case 0:
                StateCollector stateCollector = (StateCollector) p(completion, p1);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                stateCollector.s(unit);
                return unit;

            case 1:
                StateCollector stateCollector2 = (StateCollector) p(completion, p1);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                stateCollector2.s(unit2);
                return unit2;

            case 2:
                StateCollector stateCollector3 = (StateCollector) p(completion, p1);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                stateCollector3.s(unit3);
                return unit3;

            case 3:
                StateCollector stateCollector4 = (StateCollector) p(completion, p1);
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                stateCollector4.s(unit4);
                return unit4;

            case 4:
                StateCollector stateCollector5 = (StateCollector) p(completion, p1);
                kotlin.Unit unit5 = kotlin.Unit.INSTANCE;
                stateCollector5.s(unit5);
                return unit5;

            case 5:
                StateCollector stateCollector6 = (StateCollector) p(completion, p1);
                kotlin.Unit unit6 = kotlin.Unit.INSTANCE;
                stateCollector6.s(unit6);
                return unit6;

            case 6:
                StateCollector stateCollector7 = (StateCollector) p(completion, p1);
                kotlin.Unit unit7 = kotlin.Unit.INSTANCE;
                stateCollector7.s(unit7);
                return unit7;

            case 7:
                StateCollector stateCollector8 = (StateCollector) p(completion, p1);
                kotlin.Unit unit8 = kotlin.Unit.INSTANCE;
                stateCollector8.s(unit8);
                return unit8;

            case 8:
                StateCollector stateCollector9 = (StateCollector) p(completion, p1);
                kotlin.Unit unit9 = kotlin.Unit.INSTANCE;
                stateCollector9.s(unit9);
                return unit9;

            case 9:
                StateCollector stateCollector10 = (StateCollector) p(completion, p1);
                kotlin.Unit unit10 = kotlin.Unit.INSTANCE;
                stateCollector10.s(unit10);
                return unit10;

            default:
                StateCollector stateCollector11 = (StateCollector) p(completion, p1);
                kotlin.Unit unit11 = kotlin.Unit.INSTANCE;
                stateCollector11.s(unit11);
                return unit11;
        }
    }

    /**
     * Copies keep the same stateHolder and index. Any index outside 0 to 9, negatives included, is
     * stored as 10 and still lands in the default branch.
     */
    @Override
    public final gm.c_2 p(gm.c_2 completion, Object obj) {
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
                return new StateCollector(this.stateHolder, completion, 10);
        }
    }

    /**
     * There is no suspension point here, so every branch returns Unit in one step.
     */
    @Override
    public final Object s(Object obj) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        f3.t2_2 stateFlow = this.stateHolder;
        // Each cast throws ClassCastException when the held value is not the type this index
        // expects. For example, indexes 5 and 8 need a List, and indexes 2 and 3 need a RoomState.
        // A null value passes the cast.
        switch (i) {
            case 0:
                hm.a_2 coroutineSingletons = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-337908730154623L);
                String.valueOf(((UiState) stateFlow.getValue()));
                return unit;

            case 1:
                hm.a_2 coroutineSingletons2 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-402419138940543L);
                String.valueOf(((app.attachments.BulletinState) stateFlow.getValue()));
                return unit;

            case 2:
                hm.a_2 coroutineSingletons3 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-464185063624319L);
                float dimension = app.call.ParticipantViewKt.dimension;
                String.valueOf(((app.call.RoomState) stateFlow.getValue()));
                return unit;

            case 3:
                hm.a_2 coroutineSingletons4 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-464464236498559L);
                float dimension2 = app.call.ParticipantViewKt.dimension;
                // Unlike case 2, this dereferences the held RoomState. A null value throws
                // NullPointerException here, while the other branches accept null.
                String.valueOf(((app.call.RoomState) stateFlow.getValue()).streams);
                return unit;

            case 4:
                hm.a_2 coroutineSingletons5 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-616566208319103L);
                String.valueOf(((app.prejoin.ConferenceState) stateFlow.getValue()));
                return unit;

            case 5:
                hm.a_2 coroutineSingletons6 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-672323473755775L);
                String.valueOf(((java.util.List) stateFlow.getValue()));
                return unit;

            case 6:
                hm.a_2 coroutineSingletons7 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-1009298017865343L);
                String.valueOf(((app.auth2.LoginState) stateFlow.getValue()));
                return unit;

            case 7:
                hm.a_2 coroutineSingletons8 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-1047587651309183L);
                String.valueOf(((app.ui3.ScreenState) stateFlow.getValue()));
                return unit;

            case 8:
                hm.a_2 coroutineSingletons9 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-157258110717567L);
                String.valueOf(((java.util.List) stateFlow.getValue()));
                return unit;

            case 9:
                hm.a_2 coroutineSingletons10 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-196213464092287L);
                String.valueOf(((app.recording.RecordingViewState) stateFlow.getValue()));
                return unit;

            default:
                hm.a_2 coroutineSingletons11 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-299863909846655L);
                String.valueOf(((app.checkin2.FilterState) stateFlow.getValue()));
                return unit;
        }
    }
}
