/*
 * Two-argument callback that draws one of two footers with a stored modifier and callback: kind 0
 * calls ScreenComposables.renderActionRow, and any other kind calls ComposeScreens.ProgressFooter,
 * both using the h0_2 first argument as composer.
 */
package app.prejoin;

import app.checkin.ui.ComposeScreens;
import app.attendance.h0_2;

public final class RenderWrapper implements rm.e_2 {
    public final rm.a_2 callback;
    public final int kind;
    public final w3.s_2 modifier;

    /**
     * The third argument is not stored, so kind alone selects the branch.
     */
    public RenderWrapper(w3.s_2 modifier, rm.a_2 callback, int ignored, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
    }

    public final Object invoke(Object obj, Object obj2) {
        int kind2 = this.kind;
        h0_2 composeRecomposer = (h0_2) obj;
        ((Integer) obj2).getClass();
        switch (kind2) {
            case 0:
                w3.s_2 modifier = this.modifier;
                rm.a_2 callback2 = this.callback;
                // The flags passed through f3.r_2.F are the constant 1, since this class holds no
                // change flags.
                int F = f3.r_2.F(1);
                ScreenComposables.renderActionRow(modifier, callback2, composeRecomposer, F);
                break;
            default:
                w3.s_2 modifier2 = this.modifier;
                rm.a_2 callback3 = this.callback;
                int F2 = f3.r_2.F(1);
                ComposeScreens.ProgressFooter(modifier2, callback3, composeRecomposer, F2);
                break;
        }
        return kotlin.a0_2.a;
    }
}
