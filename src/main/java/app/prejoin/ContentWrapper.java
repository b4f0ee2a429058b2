/*
 * Two-argument callback that re-runs one of two summary renderers with captured values. Kind 0
 * passes a ConferenceEvent to ScreenComposables.renderSummaryCard, and kind 1 passes a String to
 * AttendanceScreens.renderSummaryRow. The first argument is the h0_2 composer, and the second is
 * only checked to be an Integer.
 */
package app.prejoin;

import app.map.AttendanceScreens;
import app.attendance.h0_2;

public final class ContentWrapper implements rm.e_2 {
    public final boolean flag;
    public final int kind;
    public final rm.a_2 callback;
    public final int changed;
    public final Object value;
    public final w3.s_2 modifier;

    /**
     * Builds kind 1, where value holds a String.
     */
    public ContentWrapper(w3.s_2 modifier, String value, boolean flag, rm.a_2 callback, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Builds kind 0, where value holds the ConferenceEvent.
     */
    public ContentWrapper(w3.s_2 modifier, ConferenceEvent conferenceEvent, rm.a_2 callback, boolean flag, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.value = conferenceEvent;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        int kind2 = this.kind;
        h0_2 composeRecomposer = (h0_2) obj;
        ((Integer) obj2).getClass();
        switch (kind2) {
            case 0:
                w3.s_2 modifier = this.modifier;
                ConferenceEvent conferenceEvent = (ConferenceEvent) this.value;
                rm.a_2 callback2 = this.callback;
                boolean flag2 = this.flag;
                // Sets bit 0 of the stored change flags before passing them through f3.r_2.F, as
                // the other branch also does.
                int F = f3.r_2.F(this.changed | 1);
                ScreenComposables.renderSummaryCard(modifier, conferenceEvent, callback2, flag2, composeRecomposer, F);
                break;
            default:
                w3.s_2 modifier2 = this.modifier;
                String str = (String) this.value;
                rm.a_2 callback3 = this.callback;
                boolean flag3 = this.flag;
                int F2 = f3.r_2.F(this.changed | 1);
                // renderSummaryRow takes the flag before the callback, which is the reverse of
                // renderSummaryCard's argument order.
                AttendanceScreens.renderSummaryRow(modifier2, str, flag3, callback3, composeRecomposer, F2);
                break;
        }
        return kotlin.a0_2.a;
    }
}
