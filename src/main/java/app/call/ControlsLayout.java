/*
 * Composable list-item body that looks up the participant at the given index in the current
 * RoomState and picks one of three content slots by position. It then draws the name label with a
 * click handler that is remembered per view model and participant. The body follows the composer's
 * changed-flag protocol: index change bits are filled in when the caller left them unset, and all
 * drawing is skipped when the composer reports nothing to run.
 */
package app.call;

import app.attendance.ComposeRecomposer;
import app.attendance.ComposerEmpty;
import app.attendance.IntMath;
import app.attendance.StateHolder;
import app.animation2.HashCodes;
import app.collections.ClassArrayUtils;
import app.dispatch3.DispatchScope;
import app.flow2.CollectableFlow;
import app.function.NullaryFunction;
import app.function.QuaternaryFunction;
import app.modifier.ComposeModifier;
import app.modifier.ModifierFactory;
import app.strings.StringDecoder;
import app.typography.ContentSlot;
import app.ui.SwitchedThunk;
import kotlin.Unit;

/**
 * Renders the name label of the participant at the given list index.
 */
public final class ControlsLayout implements QuaternaryFunction {
    /**
     * Used for index 0 when the list has at least two entries.
     */
    public final ContentSlot startContent;
    /**
     * Used for the last index when that index is above 0; for example, index 2 of three items.
     */
    public final ContentSlot centerContent;
    /**
     * Used for every other position: middle items, and index 0 when the list has a single entry.
     */
    public final ContentSlot endContent;
    public final boolean enabled;
    public final ParticipantsViewModel scope;
    public final StateHolder state;

    public ControlsLayout(ParticipantsViewModel scope, StateHolder state, ContentSlot start, ContentSlot center, ContentSlot end, boolean enabled) {
        this.startContent = start;
        this.centerContent = center;
        this.endContent = end;
        this.enabled = enabled;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4) {
        DispatchScope itemScope = (DispatchScope) a1;
        int index = ((Integer) a2).intValue();
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) a3;
        int flags = ((Integer) a4).intValue();
        // requireArg is given the item scope ahead of any other work.
        HashCodes.requireArg(-560564129746559L, itemScope, -560615669354111L);
        // When bits 0x30 are clear, the caller did not report whether index changed, so the
        // composer is asked: a change sets 32 and no change sets 16. For example, flags 0 with an
        // unchanged index becomes 16.
        if ((flags & 0x30) == 0) {
            flags |= composeRecomposer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when bits 0x80 and 0x10 are set and bit 1 is clear.
        // For example, flags 0x90 gives 0x90 & 0x91 = 0x90, so the composer may skip, while 0x91
        // or 0x20 rules skipping out.
        if (composeRecomposer.shouldExecute(flags & 1, (flags & 0x91) != 0x90)) {
            StateHolder state = this.state;
            // state.getValue() is read here and again in each lastIndex check below, each time as
            // a separate read.
            ParticipantInfo participant = ((RoomState) state.getValue()).allParticipants.get(index);
            ComposeModifier modifier = androidx.compose.foundation.layout.b_2.b(ModifierFactory.INSTANCE, 1.0f);
            // First item of a longer list, last item, or any other item
            ContentSlot target = index == 0 && ClassArrayUtils.lastIndex(((RoomState) state.getValue()).allParticipants) > 0 ? this.startContent
                    : index == ClassArrayUtils.lastIndex(((RoomState) state.getValue()).allParticipants) && index > 0 ? this.centerContent
                    : this.endContent;
            String name = participant.name;
            String orgTitle = participant.orgTitle;
            ParticipantRole role = participant.role;
            CollectableFlow audioLevel = participant.audioLevel;
            // Mic state is collected as Compose state and reads false until micEnabled provides a
            // value.
            boolean bool = ((Boolean) IntMath.collectAsState(participant.micEnabled, Boolean.FALSE, null, composeRecomposer, 48, 2).getValue()).booleanValue();
            StringDecoder.decode(-561509022551679L);
            ParticipantsViewModel scope = this.scope;
            // The click handler is rebuilt only when the view model or participant changed, or
            // when nothing has been remembered yet. Otherwise the remembered instance is reused
            // across recompositions.
            boolean changed = composeRecomposer.changed(scope) | composeRecomposer.changed(participant);
            Object remembered = composeRecomposer.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
                SwitchedThunk switchedTrackTip = new SwitchedThunk(8, scope, participant);
                composeRecomposer.updateRememberedValue(switchedTrackTip);
                remembered = switchedTrackTip;
            }
            NullaryFunction onClick = (NullaryFunction) remembered;
            ParticipantViewKt.renderNameLabel(modifier, target, name, orgTitle, role, audioLevel, bool, this.enabled, onClick, composeRecomposer, 6);
        } else {
            // Skip path: nothing is drawn and the composer moves past this group.
            composeRecomposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
