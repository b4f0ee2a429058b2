/*
 * Returns a v7.a_2 holder tied to the lifecycle owner read through j from v7.g_2.a. An m2.c1_2
 * built from the owner and the holder goes to f3.r_2.c keyed on both. An androidx.lifecycle.q_2
 * built from the holder and the requested state goes to f3.r_2.g keyed on holder and state.
 */
package app.registry;

public abstract class LifecycleStateUtil {
    public static final v7.a_2 rememberLifecycleState(androidx.lifecycle.p_2 state, f3.h0_2 composer) {
        androidx.lifecycle.x_2 owner = (androidx.lifecycle.x_2) composer.j(v7.g_2.a);
        boolean ownerChanged = composer.f(owner);
        Object rememberedValue = composer.M();
        f3.d_2 empty = f3.k_2.a;
        // A different owner forces a new holder, and the two checks further down include
        // h(holder), so a new holder feeds into them as well.
        if (ownerChanged || rememberedValue == empty) {
            rememberedValue = new v7.a_2();
            composer.k0(rememberedValue);
        }
        v7.a_2 holder = (v7.a_2) rememberedValue;
        boolean changed = composer.h(holder) | composer.h(owner);
        Object rememberedValue2 = composer.M();
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new m2.c1_2(26, owner, holder);
            composer.k0(rememberedValue2);
        }
        f3.r_2.c(holder, owner, (rm.c_2) rememberedValue2, composer);
        // Only the state's ordinal enters this check, through d.
        boolean stateChanged = composer.h(holder) | composer.d(state.ordinal());
        Object rememberedValue3 = composer.M();
        if (stateChanged || rememberedValue3 == empty) {
            rememberedValue3 = new androidx.lifecycle.q_2(holder, state, null, 18);
            composer.k0(rememberedValue3);
        }
        f3.r_2.g(holder, state, (rm.e_2) rememberedValue3, composer);
        return holder;
    }
}
