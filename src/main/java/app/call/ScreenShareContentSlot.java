package app.call;

import app.map.AttendanceScreens;
import app.map.ButtonElevation;
import app.map.ButtonStyle;
import app.resources.StringResources;
import app.strings.StringDecoder;

/**
 * Every kind renders the same full-width primary SegmentChip. The branches differ only in the
 * ViewModelAction code: 12, 11, 9 and 10 for kinds 0, 1, 2 and default. The default branch also
 * takes its label from a different source.
 */
public final class ScreenShareContentSlot implements rm.e_2 {

    // Selects which button variant this slot renders.
    public final int kind;

    public final ParticipantsViewModel owner;

    /**
     * The id is stored unchecked, and any value outside 0 to 2 selects the default branch.
     */
    public ScreenShareContentSlot(ParticipantsViewModel owner, int id) {

        this.kind = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int n = kind;
        switch (n) {
            case 0: {
                f3.h0_2 composer = (f3.h0_2) p1;
                int id = (Integer) p2;
                StringDecoder.decode(-571623670533759L);
                // (id & 3) != 2 is false only when the low two bits are exactly binary 10. For
                // example id 2 or 6 gives false, while 0, 1 or 3 gives true.
                if (composer.R(id & 1, ((id & 3) != 2))) {
                    StringDecoder.decode(-572280800530047L);
                    ParticipantsViewModel owner = this.owner;
                    boolean changed = composer.h(owner);
                    Object action = composer.M();
                    // A new action is built only when composer.h(owner) is true or the stored slot
                    // still holds the f3.k_2.a marker. Otherwise the stored instance is reused, so
                    // the chip receives the same callback object from call to call.
                    if (changed || action == f3.k_2.a) {
                        action = new ViewModelAction(owner, 12);
                        composer.k0(action);
                    }
                    AttendanceScreens.SegmentChip((rm.a_2) action, androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f), rh.n0.e(StringResources.getActionLabel(), composer), null, false, ButtonStyle.Primary, ButtonElevation.M, null, false, composer, 14155824, 824);
                } else {
                    composer.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                f3.h0_2 composer = (f3.h0_2) p1;
                int id = (Integer) p2;
                StringDecoder.decode(-572452599221887L);
                if (composer.R(id & 1, ((id & 3) != 2))) {
                    StringDecoder.decode(-573109729218175L);
                    ParticipantsViewModel owner = this.owner;
                    boolean changed = composer.h(owner);
                    Object action = composer.M();
                    if (changed || action == f3.k_2.a) {
                        action = new ViewModelAction(owner, 11);
                        composer.k0(action);
                    }
                    AttendanceScreens.SegmentChip((rm.a_2) action, androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f), rh.n0.e(StringResources.getActionLabel(), composer), null, false, ButtonStyle.Primary, ButtonElevation.M, null, false, composer, 14155824, 824);
                } else {
                    composer.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                f3.h0_2 composer = (f3.h0_2) p1;
                int id = (Integer) p2;
                StringDecoder.decode(-569965813157503L);
                if (composer.R(id & 1, ((id & 3) != 2))) {
                    StringDecoder.decode(-570622943153791L);
                    ParticipantsViewModel owner = this.owner;
                    boolean changed = composer.h(owner);
                    Object action = composer.M();
                    if (changed || action == f3.k_2.a) {
                        action = new ViewModelAction(owner, 9);
                        composer.k0(action);
                    }
                    AttendanceScreens.SegmentChip((rm.a_2) action, androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f), rh.n0.e(StringResources.getActionLabel(), composer), null, false, ButtonStyle.Primary, ButtonElevation.M, null, false, composer, 14155824, 824);
                } else {
                    composer.U();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                f3.h0_2 composer = (f3.h0_2) p1;
                int id = (Integer) p2;
                StringDecoder.decode(-570794741845631L);
                if (composer.R(id & 1, ((id & 3) != 2))) {
                    StringDecoder.decode(-571451871841919L);
                    ParticipantsViewModel owner = this.owner;
                    boolean changed = composer.h(owner);
                    Object action = composer.M();
                    if (changed || action == f3.k_2.a) {
                        action = new ViewModelAction(owner, 10);
                        composer.k0(action);
                    }
                    // Only this branch reads alternateActionLabel. The other three use
                    // getActionLabel.
                    AttendanceScreens.SegmentChip((rm.a_2) action, androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f), rh.n0.e((aq.h0_2) StringResources.alternateActionLabel.getValue(), composer), null, false, ButtonStyle.Primary, ButtonElevation.M, null, false, composer, 14155824, 824);
                } else {
                    composer.U();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
