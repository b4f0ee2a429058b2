package app.call;

import app.strings.StringDecoder;

/**
 * Kinds 0 and 1 render a ControlBar from a view model, a ScreenStreamInfo state and six boolean
 * states. Every other kind renders ScreenLayout from the eight layout values. The fields are
 * untyped and cast per branch, so the constructor used must match the kind.
 */
public final class ScreenContent implements rm.e_2 {

    public final Object owner, possible; public final Object first, second, third, fourth, fifth, sixth;
    // Selects which screen part this instance renders.
    public final int kind;

    @Override
    public final Object invoke(Object p0, Object p1) {
        int id = kind;
        switch (id) {
            case 0: {
                ParticipantsViewModel viewModel = (ParticipantsViewModel) owner;
                // The possible field is read as a state whose value is a ScreenStreamInfo.
                f3.t2_2 screenState = (f3.a1_2) possible;
                f3.t2_2 state1 = (f3.t2_2) first;
                f3.t2_2 state2 = (f3.t2_2) second;
                f3.t2_2 state3 = (f3.t2_2) third;
                f3.t2_2 state4 = (f3.t2_2) fourth;
                f3.t2_2 state5 = (f3.t2_2) fifth;
                f3.t2_2 state6 = (f3.t2_2) sixth;
                f3.h0_2 composer = (f3.h0_2) p0;
                int changed = (Integer) p1;
                StringDecoder.decode(-558871912631935L);
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The bar appears only while nothing is selected. Both branches call a0 with
                    // their own key and end with q(false), so keep that pairing when editing
                    // either branch.
                    if (((ScreenStreamInfo) screenState.getValue()).selection == null) {
                        composer.a0(-1842082370);
                        StringDecoder.decode(-559361538903679L);
                        w3.s_2 modifier = d2.d_2.B(d2.d_2.I(v1.n.f(androidx.compose.foundation.layout.b_2.b(w3.p_2.a,
                                1.0F), d4.y_2.b, d4.f0_2.b), d2.d_2.i), 0.0F, 16, 1);
                        en.b_2 items = ((ScreenStreamInfo) screenState.getValue()).items;
                        // All six states are read before the callbacks are built. A null value
                        // throws NullPointerException on unboxing.
                        boolean value1 = (Boolean) state1.getValue();
                        boolean value2 = (Boolean) state2.getValue();
                        boolean value3 = (Boolean) state3.getValue();
                        boolean value4 = (Boolean) state4.getValue();
                        boolean value5 = (Boolean) state5.getValue();
                        boolean value6 = (Boolean) state6.getValue();
                        StringDecoder.decode(-559705136287359L);
                        boolean ownerChanged1 = composer.h(viewModel);
                        Object remembered1 = composer.M();
                        // Each callback below is rebuilt only when composer.h(viewModel) is true
                        // or its slot holds this marker. Otherwise the stored one is reused.
                        f3.d_2 empty = f3.k_2.a;
                        if (ownerChanged1 || remembered1 == empty) {
                            // Kind 0 uses callback codes 4 to 6 and action codes 14 and 15, while
                            // kind 1 uses 0 to 2 and 1 and 2. ControlBar takes them by position,
                            // so their order matters.
                            remembered1 = new ViewModelCallback(viewModel, 4);
                            composer.k0(remembered1);
                        }
                        rm.c_2 callback1 = (rm.c_2) remembered1;
                        StringDecoder.decode(-559876934979199L);
                        boolean ownerChanged2 = composer.h(viewModel);
                        Object remembered2 = composer.M();
                        if (ownerChanged2 || remembered2 == empty) {
                            remembered2 = new ViewModelCallback(viewModel, 5);
                            composer.k0(remembered2);
                        }
                        rm.c_2 callback2 = (rm.c_2) remembered2;
                        StringDecoder.decode(-560048733671039L);
                        boolean ownerChanged3 = composer.h(viewModel);
                        Object remembered3 = composer.M();
                        if (ownerChanged3 || remembered3 == empty) {
                            remembered3 = new ViewModelCallback(viewModel, 6);
                            composer.k0(remembered3);
                        }
                        rm.c_2 callback3 = (rm.c_2) remembered3;
                        StringDecoder.decode(-560220532362879L);
                        boolean ownerChanged4 = composer.h(viewModel);
                        Object remembered4 = composer.M();
                        if (ownerChanged4 || remembered4 == empty) {
                            remembered4 = new ViewModelAction(viewModel, 14);
                            composer.k0(remembered4);
                        }
                        rm.a_2 action1 = (rm.a_2) remembered4;
                        StringDecoder.decode(-560392331054719L);
                        boolean ownerChanged5 = composer.h(viewModel);
                        Object remembered5 = composer.M();
                        if (ownerChanged5 || remembered5 == empty) {
                            remembered5 = new ViewModelAction(viewModel, 15);
                            composer.k0(remembered5);
                        }
                        ScreenShareContentSlotHolder.ControlBar(modifier, items, value1, value2, value3, value4, value5,
                                value6, callback1, callback2, callback3, action1, (rm.a_2) remembered5, false, composer, 0, 0, 8192);
                        composer.q(false);
                    } else {
                        composer.a0(-1841031036);
                        composer.q(false);
                    }
                } else {
                    composer.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ParticipantsViewModel viewModel = (ParticipantsViewModel) owner;
                f3.t2_2 screenState = (f3.a1_2) possible;
                f3.t2_2 state1 = (f3.t2_2) first;
                f3.t2_2 state2 = (f3.t2_2) second;
                f3.t2_2 state3 = (f3.t2_2) third;
                f3.t2_2 state4 = (f3.t2_2) fourth;
                f3.t2_2 state5 = (f3.t2_2) fifth;
                f3.t2_2 state6 = (f3.t2_2) sixth;
                f3.h0_2 composer = (f3.h0_2) p0;
                int changed = (Integer) p1;
                StringDecoder.decode(-564077412994687L);
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Unlike kind 0 there is no selection check here, so this bar renders whatever
                    // the selection is.
                    w3.s_2 modifier = d2.d_2.B(d2.d_2.I(v1.n.f(androidx.compose.foundation.layout.b_2.b, d4.y_2.b,
                            d4.f0_2.b), d2.d_2.d), 0.0F, 16, 1);
                    en.b_2 items = ((ScreenStreamInfo) screenState.getValue()).items;
                    boolean value1 = (Boolean) state1.getValue();
                    boolean value2 = (Boolean) state2.getValue();
                    boolean value3 = (Boolean) state3.getValue();
                    boolean value4 = (Boolean) state4.getValue();
                    boolean value5 = (Boolean) state5.getValue();
                    boolean value6 = (Boolean) state6.getValue();
                    StringDecoder.decode(-565116795080319L);
                    boolean ownerChanged1 = composer.h(viewModel);
                    Object remembered1 = composer.M();
                    f3.d_2 empty = f3.k_2.a;
                    if (ownerChanged1 || remembered1 == empty) {
                        remembered1 = new ViewModelCallback(viewModel, 0);
                        composer.k0(remembered1);
                    }
                    rm.c_2 callback1 = (rm.c_2) remembered1;
                    StringDecoder.decode(-565288593772159L);
                    boolean ownerChanged2 = composer.h(viewModel);
                    Object remembered2 = composer.M();
                    if (ownerChanged2 || remembered2 == empty) {
                        remembered2 = new ViewModelCallback(viewModel, 1);
                        composer.k0(remembered2);
                    }
                    rm.c_2 callback2 = (rm.c_2) remembered2;
                    StringDecoder.decode(-565460392463999L);
                    boolean ownerChanged3 = composer.h(viewModel);
                    Object remembered3 = composer.M();
                    if (ownerChanged3 || remembered3 == empty) {
                        remembered3 = new ViewModelCallback(viewModel, 2);
                        composer.k0(remembered3);
                    }
                    rm.c_2 callback3 = (rm.c_2) remembered3;
                    StringDecoder.decode(-565632191155839L);
                    boolean ownerChanged4 = composer.h(viewModel);
                    Object remembered4 = composer.M();
                    if (ownerChanged4 || remembered4 == empty) {
                        remembered4 = new ViewModelAction(viewModel, 1);
                        composer.k0(remembered4);
                    }
                    rm.a_2 action1 = (rm.a_2) remembered4;
                    StringDecoder.decode(-565803989847679L);
                    boolean ownerChanged5 = composer.h(viewModel);
                    Object remembered5 = composer.M();
                    if (ownerChanged5 || remembered5 == empty) {
                        remembered5 = new ViewModelAction(viewModel, 2);
                        composer.k0(remembered5);
                    }
                    ScreenShareContentSlotHolder.ControlBar(modifier, items, value1, value2, value3, value4, value5,
                            value6, callback1, callback2, callback3, action1, (rm.a_2) remembered5, true, composer, 0, 3072, 0);
                } else {
                    composer.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // This branch runs for kind 2 and for any value other than 0 or 1. The p1 argument
                // is not read, and ScreenLayout always gets f3.r_2.F(1769543).
                w3.s_2 modifier = (w3.s_2) owner;
                ScreenConfig config = (ScreenConfig) possible;
                rm.e_2 content = (rm.e_2) first;
                v4.k_2 layoutValue = (v4.k_2) second;
                rm.a_2 action = (rm.a_2) third;
                rm.f_2 itemContent = (rm.f_2) fourth;
                p3.e_2 hostState = (p3.e_2) fifth;
                bk.w1_2 sessionValue = (bk.w1_2) sixth;
                f3.h0_2 composer = (f3.h0_2) p0;
                ScreenShareContentSlotHolder.ScreenLayout(modifier, config, content, layoutValue, action, itemContent,
                        hostState, sessionValue, composer, f3.r_2.F(1769543));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // This variant always renders the screen layout, whatever id is passed.
    public ScreenContent(w3.s_2 p1, ScreenConfig p2, rm.e_2 p3, v4.k_2 p4, rm.a_2 p5, rm.f_2 p6, p3.e_2 p7, bk.w1_2 p8, int id) {
        this.kind = 2;
        this.owner = p1;
        this.possible = p2;
        this.first = p3;
        this.second = p4;
        this.third = p5;
        this.fourth = p6;
        this.fifth = p7;
        this.sixth = p8;
    }

    public ScreenContent(ParticipantsViewModel p1, f3.a1_2 p2, f3.t2_2 p3, f3.t2_2 p4, f3.t2_2 p5, f3.t2_2 p6, f3.t2_2 p7, f3.t2_2 p8, int p9) {

        // The p9 argument becomes kind without checks. Callers must pass 0 or 1, because any other
        // value reaches the default branch, which reads these fields as the layout types.
        this.kind = p9;

        this.owner = p1;
        this.possible = p2;
        this.first = p3;
        this.second = p4;
        this.third = p5;
        this.fourth = p6;
        this.fifth = p7;
        this.sixth = p8;
    }
}
