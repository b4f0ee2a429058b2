/*
 * Two-argument callback whose kind field picks one of seven actions on the stored target; each
 * action takes the first argument as the h0_2 composer. Kinds 0, 4 and the default re-run a state
 * section, content or Toast, passing flags | 1 through f3.r_2.F. Kinds 1 to 3 find the interval
 * holding the stored index in an a3.k_2 list and render that item at its offset within the
 * interval. Kind 5 renders the stored modifier through m2.b_2.b.
 */
package app.prejoin;

import app.map.ToastKt;
import app.attendance.h0_2;

public final class ComposeLambda implements rm.e_2 {
    /**
     * Its meaning depends on kind: for kinds 0, 4, 5 and the default it holds change flags, and
     * for kinds 1 to 3 it holds the item index.
     */
    public final int flags;
    public final int kind;
    public final Object target;

    public ComposeLambda(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    /**
     * Kind 6 has no case of its own, so it falls to the default branch, which shows a Toast for
     * the target.
     */
    public ComposeLambda(c3.d5_2 target, int flags) {
        this.kind = 6;
        this.target = target;
        this.flags = flags;
    }

    /**
     * Builds kind 5; the middle argument is not stored.
     */
    public ComposeLambda(w3.s_2 target, int ignored, int flags) {
        this.kind = 5;
        this.target = target;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object obj2) {
        h0_2 composeRecomposer = (h0_2) obj;
        switch (this.kind) {
            case 0: {
                PrejoinEvents prejoinEvents = (PrejoinEvents) this.target;
                ((Integer) obj2).getClass();
                ScreenComposables.renderStateSection(prejoinEvents, composeRecomposer, f3.r_2.F(this.flags | 1));
                break;
            }
            case 1: {
                f2.j_2 provider = (f2.j_2) this.target;
                int intValue = (Integer) obj2;
                // R gets bit 0 of the change flags and whether bits 0 and 1 differ from 2; when it
                // returns false, the branch calls U instead of rendering.
                if (composeRecomposer.R(intValue & 1, (intValue & 3) != 2)) {
                    a3.k_2 intervals = provider.b.c;
                    int index = this.flags;
                    h2.l_2 interval = intervals.g(index);
                    // Turns the global index into one inside the interval: with an interval start
                    // a of 10 and an index of 13, localIndex is 3.
                    int localIndex = index - interval.a;
                    ((f2.g_2) interval.c).c.j(provider.c, localIndex, composeRecomposer, 0);
                } else {
                    composeRecomposer.U();
                }
                return kotlin.a0_2.a;
            }
            case 2: {
                g2.h_2 provider = (g2.h_2) this.target;
                int intValue = (Integer) obj2;
                if (composeRecomposer.R(intValue & 1, (intValue & 3) != 2)) {
                    a3.k_2 intervals = provider.b.d;
                    int index = this.flags;
                    h2.l_2 interval = intervals.g(index);
                    int localIndex = index - interval.a;
                    p3.e_2 content = ((g2.f_2) interval.c).d;
                    content.j(g2.i_2.a, localIndex, composeRecomposer, 6);
                } else {
                    composeRecomposer.U();
                }
                return kotlin.a0_2.a;
            }
            case 3: {
                i2.s_2 provider = (i2.s_2) this.target;
                int intValue = (Integer) obj2;
                if (composeRecomposer.R(intValue & 1, (intValue & 3) != 2)) {
                    a3.k_2 intervals = provider.b.k();
                    int index = this.flags;
                    h2.l_2 interval = intervals.g(index);
                    int localIndex = index - interval.a;
                    rm.g_2 content = ((i2.n) interval.c).b;
                    content.j(i2.w_2.a, localIndex, composeRecomposer, 0);
                } else {
                    composeRecomposer.U();
                }
                return kotlin.a0_2.a;
            }
            case 4: {
                la.e_2 content = (la.e_2) this.target;
                ((Integer) obj2).intValue();
                content.a(f3.r_2.F(this.flags | 1), composeRecomposer);
                break;
            }
            case 5: {
                w3.s_2 modifier = (w3.s_2) this.target;
                ((Integer) obj2).getClass();
                // Unlike kinds 0, 4 and the default, this branch passes the constant 1 through F
                // and hands the stored flags over unchanged as a separate argument.
                m2.b_2.b(modifier, composeRecomposer, f3.r_2.F(1), this.flags);
                break;
            }
            default: {
                c3.d5_2 state = (c3.d5_2) this.target;
                ((Integer) obj2).getClass();
                int changed = f3.r_2.F(this.flags | 1);
                ToastKt.Toast(state, w3.p_2.a, composeRecomposer, changed);
                break;
            }
        }
        // Kinds 0, 4, 5 and the default break and reach this return, while kinds 1 to 3 return the
        // same value early.
        return kotlin.a0_2.a;
    }
}
