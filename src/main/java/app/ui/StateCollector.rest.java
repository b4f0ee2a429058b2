// More of app.ui.StateCollector (StateCollector.java): its kinds 1, 2, 3, 7, 9 and the default, kept
// verbatim until their state classes come in (app.attachments.BulletinState, app.ui3.ScreenState,
// RecordingViewState, app.checkin2.FilterState are declared nowhere; app.call.RoomState and
// ParticipantViewKt are still out). Meanwhile those kinds throw.
package app.ui;

import strings.StringDecoder;

final class StateCollectorRest {
    public final Object s(Object obj) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        f3.t2_2 stateFlow = this.stateHolder;
        switch (i) {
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

            case 7:
                hm.a_2 coroutineSingletons8 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-1047587651309183L);
                String.valueOf(((app.ui3.ScreenState) stateFlow.getValue()));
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
