/*
 * Per-item content for a list of ConferenceEvent values: for the index it is given, it renders a
 * detail card with fixed padding and a click action that does nothing.
 */
package app.prejoin;

import eq.StringDecoder;
import app.attendance.h0_2;
import java.util.List;

public final class PrejoinItemPlaceholder implements rm.g_2 {
    public final List items;

    public PrejoinItemPlaceholder(en.b_2 items) {
        this.items = items;
    }

    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        f2.d_2 itemScope = (f2.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        h0_2 composeRecomposer = (h0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        StringDecoder.decode(-617768799161983L);
        int i_0 = intValue2;
        // Unless the caller has already set bits 1 and 2, they record whether itemScope changed
        // (4) or did not (2).
        if ((intValue2 & 6) == 0) {
            i_0 |= composeRecomposer.f(itemScope) ? 4 : 2;
        }
        // In the same way, bits 4 and 5 record whether the index changed (32) or did not (16).
        if ((intValue2 & 48) == 0) {
            i_0 |= composeRecomposer.d(intValue) ? 32 : 16;
        }
        // (i_0 & 147) equals 146 only when bits 2, 16 and 128 are set and bit 0 is clear; in that
        // case R gets false as its second argument and may take the U path.
        if (!composeRecomposer.R(i_0 & 1, (i_0 & 147) != 146)) {
            composeRecomposer.U();
        } else {
            ConferenceEvent conferenceEvent = (ConferenceEvent) this.items.get(intValue);
            composeRecomposer.a0(-1956125003);
            StringDecoder.decode(-618215475760767L);
            w3.s_2 C = d2.d_2.C(d2.d_2.B(w3.p_2.a, 16, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8, 7);
            StringDecoder.decode(-618481763733119L);
            // The action is cached in the composer: on the first pass M is the f3.k_2.a marker, so
            // EmptyAction is stored with k0 and reused on later passes.
            Object M = composeRecomposer.M();
            if (M == f3.k_2.a) {
                M = EmptyAction.INSTANCE;
                composeRecomposer.k0(M);
            }
            ScreenComposables.renderDetailCard(C, conferenceEvent, (rm.a_2) M, composeRecomposer, 390);
            composeRecomposer.q(false);
        }
        return kotlin.a0_2.a;
    }
}
