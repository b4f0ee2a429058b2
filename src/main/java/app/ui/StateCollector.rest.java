// More of app.ui.StateCollector (StateCollector.java): its kinds 2, 3 and 9, kept
// verbatim until their state classes come in (RecordingViewState is declared nowhere; app.call.RoomState and
// ParticipantViewKt are still out). Meanwhile those kinds throw.
package app.ui;

import strings.StringDecoder;

final class StateCollectorRest {
    public final Object s(Object obj) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        f3.t2_2 stateFlow = this.stateHolder;
        switch (i) {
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

            case 9:
                hm.a_2 coroutineSingletons10 = hm.a_2.COROUTINE_SUSPENDED;
                yd.f1_2.b(obj);
                StringDecoder.decode(-196213464092287L);
                String.valueOf(((app.recording.RecordingViewState) stateFlow.getValue()));
                return unit;
        }
    }
}
