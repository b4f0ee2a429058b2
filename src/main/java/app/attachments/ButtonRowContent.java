package app.attachments;

import app.map.ToastKt;
import strings.StringDecoder;

import app.animation.f5_2;

import app.attendance.h0_2;

/**
 * Toast host slot for several screens. kind picks the modifier and flags, and state is shown in
 * every case.
 */
public final class ButtonRowContent implements rm.e_2 {
    public final f5_2 state;
    public final int kind;

    public ButtonRowContent(f5_2 hostState, int i) {
        this.kind = i;
        this.state = hostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed before the switch, so a null Integer throws whatever the kind.
        int i = (Integer) obj2;
        switch (this.kind) {
            case 0:
                h0_2 composer = (h0_2) obj;
                // The decoded value is discarded, so only the call itself takes effect.
                StringDecoder.decode(-422553945624191L);
                // The host is drawn only when composer.R(...) accepts the flags. For example, i =
                // 2 gives (i & 3) != 2 false with bit 0 clear, and i = 3 gives true with bit 0
                // set. Otherwise composer.U() runs instead.
                if (composer.R(i & 1, (i & 3) != 2)) {
                    // Kinds 0 and 3 pass a modifier built with 24 and 56 and flags 54, 0. The
                    // other kinds pass null with flags 6, 2.
                    w3.s_2 modifier = d2.d_2.C(w3.p_2.a, 0.0F, 0.0F, 0.0F, 24, 7);
                    ToastKt.ToastHost(this.state, modifier, composer, 54, 0);
                } else {
                    composer.U();
                }
                return kotlin.a0_2.a;
            case 1:
                h0_2 composer2 = (h0_2) obj;
                StringDecoder.decode(-678336427970175L);
                if (composer2.R(i & 1, (i & 3) != 2)) {
                    ToastKt.ToastHost(this.state, null, composer2, 6, 2);
                } else {
                    composer2.U();
                }
                return kotlin.a0_2.a;
            case 2:
                h0_2 composer3 = (h0_2) obj;
                StringDecoder.decode(-1018918744608383L);
                if (composer3.R(i & 1, (i & 3) != 2)) {
                    ToastKt.ToastHost(this.state, null, composer3, 6, 2);
                } else {
                    composer3.U();
                }
                return kotlin.a0_2.a;
            case 3:
                h0_2 composer4 = (h0_2) obj;
                StringDecoder.decode(-1073675282665087L);
                if (composer4.R(i & 1, (i & 3) != 2)) {
                    w3.s_2 modifier2 = d2.d_2.C(w3.p_2.a, 0.0F, 0.0F, 0.0F, 56, 7);
                    ToastKt.ToastHost(this.state, modifier2, composer4, 54, 0);
                } else {
                    composer4.U();
                }
                return kotlin.a0_2.a;
            case 4:
                h0_2 composer5 = (h0_2) obj;
                StringDecoder.decode(-163889540222591L);
                if (composer5.R(i & 1, (i & 3) != 2)) {
                    ToastKt.ToastHost(this.state, null, composer5, 6, 2);
                } else {
                    composer5.U();
                }
                return kotlin.a0_2.a;
            default:
                h0_2 composer6 = (h0_2) obj;
                StringDecoder.decode(-213887254515327L);
                if (composer6.R(i & 1, (i & 3) != 2)) {
                    ToastKt.ToastHost(this.state, null, composer6, 6, 2);
                } else {
                    composer6.U();
                }
                return kotlin.a0_2.a;
        }
    }
}
