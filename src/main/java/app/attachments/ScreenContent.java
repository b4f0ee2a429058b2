/*
 * A lambda that re-invokes one of seven functions with arguments captured at construction, with
 * kind choosing the target. Each constructor fixes kind and spreads its arguments over the five
 * Object slots obj and obj2 to obj5. invoke casts the slots back in the order the target expects.
 * The composer arrives as the first argument, and the second argument's Integer value is not used
 * beyond the cast. Flags are derived from changed through f3.r_2.F before each call.
 */
package app.attachments;

import app.animation.a1_2;
import app.animation.c2_2;
import app.animation.d3_2;
import app.animation.x5_2;
import app.animation.y5_2;

import app.core2.p0_2;

import d4.t0;

import app.attendance.h0_2;

import app.http.gd_2;

import app.core5.o1_2;
import app.core5.q1_2;

import y5.d0_2;

public final class ScreenContent implements rm.e_2 {
    /**
     * Kinds 0 to 5 have their own branches, and any other value falls to the default branch, which
     * calls t1.d_2.c. The typed constructors fix kinds 0, 1, 3 and 4. Only the general constructor
     * can set kind 2, kind 5 or the default.
     */
    public final int kind;
    public final Object obj2;
    public final Object obj3;
    public final Object obj4;
    public final Object obj5;
    public final Object obj;
    /**
     * Kinds 1 to 4 and the default OR changed with 1 before passing it to F. Kind 5 ORs the 1
     * after F. Kind 0 hands changed over as a plain argument instead.
     */
    public final int changed;

    @Override
    public final Object invoke(Object arg, Object arg2) {
        switch (this.kind) {
            case 0: {
                w3.s_2 modifier = (w3.s_2) this.obj3;
                rm.a_2 function0 = (rm.a_2) this.obj2;
                rm.a_2 secondFunction0 = (rm.a_2) this.obj5;
                rm.c_2 function1 = (rm.c_2) this.obj4;
                rm.a_2 thirdFunction0 = (rm.a_2) this.obj;
                h0_2 composer = (h0_2) arg;
                ((Integer) arg2).getClass();
                // Because kind 0 passes changed as an ordinary argument, its flags are F(1)
                // whatever changed holds. For example, changed = 7 still gives F(1) here.
                int flags = f3.r_2.F(1);
                AttachmentDetailRowKt.attachmentDetailRow(modifier, this.changed, function0, secondFunction0, function1, thirdFunction0, composer, flags);
                break;
            }
            case 1: {
                rm.a_2 function0 = (rm.a_2) this.obj2;
                w3.s_2 modifier = (w3.s_2) this.obj3;
                t0 textValue = (t0) this.obj5;
                c3.p0_2 colors = (c3.p0_2) this.obj;
                p3.e_2 content = (p3.e_2) this.obj4;
                h0_2 composer = (h0_2) arg;
                ((Integer) arg2).getClass();
                c3.w_2.l(function0, modifier, textValue, colors, content, composer, f3.r_2.F(this.changed | 1));
                break;
            }
            case 2: {
                c3.s_2 first = (c3.s_2) this.obj3;
                c2_2 second = (c2_2) this.obj2;
                d3_2 third = (d3_2) this.obj5;
                y5_2 fourth = (y5_2) this.obj;
                p3.e_2 content = (p3.e_2) this.obj4;
                h0_2 composer = (h0_2) arg;
                ((Integer) arg2).getClass();
                a1_2.a(first, second, third, fourth, content, composer, f3.r_2.F(this.changed | 1));
                break;
            }
            case 3: {
                d0_2 textStyle = (d0_2) this.obj2;
                p3.e_2 content = (p3.e_2) this.obj5;
                x5_2 colors = (x5_2) this.obj;
                w3.s_2 modifier = (w3.s_2) this.obj3;
                p3.e_2 secondContent = (p3.e_2) this.obj4;
                h0_2 composer = (h0_2) arg;
                ((Integer) arg2).getClass();
                d3.s_2.a(textStyle, content, colors, modifier, secondContent, composer, f3.r_2.F(this.changed | 1));
                break;
            }
            case 4: {
                p0_2 state = (p0_2) this.obj2;
                w3.s_2 modifier = (w3.s_2) this.obj3;
                rm.c_2 function1 = (rm.c_2) this.obj4;
                rm.e_2 function2 = (rm.e_2) this.obj5;
                rm.e_2 secondFunction2 = (rm.e_2) this.obj;
                h0_2 composer = (h0_2) arg;
                ((Integer) arg2).intValue();
                gd_2.b(state, modifier, function1, function2, secondFunction2, composer, f3.r_2.F(this.changed | 1));
                break;
            }
            case 5: {
                p3.e_2 content = (p3.e_2) this.obj3;
                jp.a_2 second = (jp.a_2) this.obj5;
                u5.f_2 third = (u5.f_2) this.obj;
                h0_2 composer = (h0_2) arg;
                ((Integer) arg2).getClass();
                // Unlike the other branches, the low bit is set on F's result, not on its input.
                // For example, with changed = 4 this passes F(4) | 1 rather than F(5).
                int flags = f3.r_2.F(this.changed) | 1;
                // obj2 and obj4 are passed on uncast, so content.i receives them as plain Object.
                content.i(this.obj2, second, third, this.obj4, composer, flags);
                break;
            }
            default: {
                q1_2 first = (q1_2) this.obj3;
                o1_2 second = (o1_2) this.obj2;
                t1.z_2 third = (t1.z_2) this.obj4;
                h0_2 composer = (h0_2) arg;
                ((Integer) arg2).intValue();
                int flags = f3.r_2.F(this.changed | 1);
                // obj5 and obj are passed on uncast, in that order, as the third and fourth
                // arguments.
                t1.d_2.c(first, second, this.obj5, this.obj, third, composer, flags);
                break;
            }
        }
        return kotlin.a0_2.a;
    }

    /**
     * Fixes kind 1. textValue goes to obj5 and colors to obj, matching the casts in case 1.
     */
    public ScreenContent(rm.a_2 function0, w3.s_2 modifier, t0 textValue, c3.p0_2 colors, p3.e_2 content, int i) {
        this.kind = 1;
        this.obj2 = function0;
        this.obj3 = modifier;
        this.obj5 = textValue;
        this.obj = colors;
        this.obj4 = content;
        this.changed = i;
    }

    /**
     * Fixes kind 4, with the two Function2 arguments in obj5 and obj in that order.
     */
    public ScreenContent(p0_2 state, w3.s_2 modifier, rm.c_2 function1, rm.e_2 function2, rm.e_2 secondFunction2, int i) {
        this.kind = 4;
        this.obj2 = state;
        this.obj3 = modifier;
        this.obj4 = function1;
        this.obj5 = function2;
        this.obj = secondFunction2;
        this.changed = i;
    }

    /**
     * kind comes last and changed second to last. first, second, third, fourth and fifth land in
     * obj3, obj2, obj5, obj and obj4, which is the slot order read by kinds 2, 5 and the default.
     */
    public ScreenContent(Object first, Object second, Object third, Object fourth, Object fifth, int i, int i2) {
        this.kind = i2;
        this.obj3 = first;
        this.obj2 = second;
        this.obj5 = third;
        this.obj = fourth;
        this.obj4 = fifth;
        this.changed = i;
    }

    /**
     * Here changed is the second parameter and kind is fixed to 0.
     */
    public ScreenContent(w3.s_2 modifier, int i, rm.a_2 function0, rm.a_2 secondFunction0, rm.c_2 function1, rm.a_2 thirdFunction0, int i2) {
        this.kind = 0;
        this.obj3 = modifier;
        this.changed = i;
        this.obj2 = function0;
        this.obj5 = secondFunction0;
        this.obj4 = function1;
        this.obj = thirdFunction0;
    }

    /**
     * Fixes kind 3. The two p3.e_2 contents go to obj5 and obj4, and case 3 passes obj5 before
     * obj4.
     */
    public ScreenContent(d0_2 textStyle, p3.e_2 content, x5_2 colors, w3.s_2 modifier, p3.e_2 secondContent, int i) {
        this.kind = 3;
        this.obj2 = textStyle;
        this.obj5 = content;
        this.obj = colors;
        this.obj3 = modifier;
        this.obj4 = secondContent;
        this.changed = i;
    }
}
