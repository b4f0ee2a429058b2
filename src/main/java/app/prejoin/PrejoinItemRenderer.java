/*
 * Per-item content for a list of ConferenceEvent values: it renders a summary card for the given
 * index. The card's click runs a ConnectionLoop of kind 0, which sends OnJoinClicked with the
 * event's id to the handler. The card's flag is set when the state's joiningConferenceId matches
 * that event.
 */
package app.prejoin;

import eq.StringDecoder;
import app.attendance.a1_2;
import app.attendance.h0_2;
import java.util.List;

public final class PrejoinItemRenderer implements rm.g_2 {
    public final PrejoinEvents handler;
    public final List items;
    public final a1_2 state;

    public PrejoinItemRenderer(en.b_2 items, PrejoinEvents handler, a1_2 state) {
        this.items = items;
        this.handler = handler;
        this.state = state;
    }

    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        f2.d_2 itemScope = (f2.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        h0_2 composeRecomposer = (h0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        StringDecoder.decode(-616862561062527L);
        int i_0 = intValue2;
        // Packs the change bits the same way as the placeholder item: 4 or 2 for itemScope, and 32
        // or 16 for the index, unless the caller set them.
        if ((intValue2 & 6) == 0) {
            i_0 |= composeRecomposer.f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            i_0 |= composeRecomposer.d(intValue) ? 32 : 16;
        }
        if (!composeRecomposer.R(i_0 & 1, (i_0 & 147) != 146)) {
            composeRecomposer.U();
        } else {
            ConferenceEvent conferenceEvent = (ConferenceEvent) this.items.get(intValue);
            composeRecomposer.a0(-1505120811);
            StringDecoder.decode(-617309237661311L);
            w3.s_2 B = d2.d_2.B(w3.p_2.a, 16, 0.0f, 2);
            StringDecoder.decode(-617579820600959L);
            // The cached click action is rebuilt when the handler or the event differs from what
            // the composer last saw, or on the first pass, when M is the f3.k_2.a marker.
            boolean h = (composeRecomposer.h(this.handler)) | composeRecomposer.f(conferenceEvent);
            Object M = composeRecomposer.M();
            if (h || M == f3.k_2.a) {
                M = new ConnectionLoop(this.handler, conferenceEvent, 0);
                composeRecomposer.k0(M);
            }
            Long joiningConferenceId = ((ConferenceState) this.state.getValue()).joiningConferenceId;
            long id = conferenceEvent.id;
            // The flag is true only when an id is being joined and it equals this event's id: 42
            // against 42 gives true, 42 against 7 gives false, and a null joiningConferenceId
            // gives false.
            ScreenComposables.renderSummaryCard(B, conferenceEvent, (rm.a_2) M, joiningConferenceId != null && joiningConferenceId.longValue() == id, composeRecomposer, 6);
            composeRecomposer.q(false);
        }
        return kotlin.a0_2.a;
    }
}
