/*
 * Packs the arguments of one of four composable render calls so each can be replayed later as a
 * two-argument function of a recomposer and an Integer. Each constructor stores a fixed variant
 * and spreads its arguments over the same six slot fields. invoke switches on the variant, casts
 * the slots back to the types that constructor stored, and calls SheetComposables.renderAction,
 * ParticipantViewKt.renderGrid, ParticipantViewKt.renderRoleChip or DialogsKt.RecordSection. The
 * slot names fit the variant 0 arguments only, so the type a slot holds depends on the variant.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.call.ChipOptions;
import app.call.ParticipantViewKt;
import app.call.StreamState;
import app.compose.ComposableLambda;
import app.core6.RecordItem;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.layout.InsetValues;
import app.media.MediaSource;
import app.rtc.RtcSession;
import app.support.SupportState;
import app.ui.ComposeModifier;
import app.ui2.DialogsKt;
import kotlin.Unit;

public final class ActionLambda implements BinaryFunction {
    /**
     * Selects the branch of invoke. The first three constructors set 0, 1 and 2, and the
     * RecordSection constructor sets 3, which lands in the default branch.
     */
    public final int variant;
    /**
     * The slot fields are shared by all variants. For example $subtitle is a ComposableLambda in
     * variant 0 but a ComposeModifier in the others, and $title is a BinaryFunction in variants 0
     * and 1, a String in variant 2 and a RecordItem in variant 3.
     */
    public final Object $subtitle;
    public final Object $onDeleteClick;
    public final Object $title;
    public final boolean $enabled;
    public final Object $action;
    public final Object $onLongClick;

    /**
     * Builds the variant 0 call to SheetComposables.renderAction, keeping each argument in the
     * slot of the same name.
     */
    public ActionLambda(ComposableLambda subtitle, NullaryFunction onDeleteClick, BinaryFunction title, boolean enabled, ActionStyle action, InsetValues onLongClick, int flags) {
        this.variant = 0;
        this.$subtitle = subtitle;
        this.$onDeleteClick = onDeleteClick;
        this.$title = title;
        this.$enabled = enabled;
        this.$action = action;
        this.$onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // The casts in each branch must mirror the constructor that set this variant. A mismatch
        // fails with ClassCastException only when invoke runs, not at construction.
        switch (this.variant) {
            case 0: {
                ComposableLambda subtitle = (ComposableLambda) this.$subtitle;
                NullaryFunction onDeleteClick = (NullaryFunction) this.$onDeleteClick;
                BinaryFunction title = (BinaryFunction) this.$title;
                ActionStyle action = (ActionStyle) this.$action;
                InsetValues onLongClick = (InsetValues) this.$onLongClick;
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
                ((Integer) argument).intValue();
                // Each branch derives its changed flags from its own fixed constant through
                // IntMath.updateChangedFlags: 391 here, then 583, 196609 and 1. Every replay of a
                // given variant therefore passes the same flags.
                int flags = IntMath.updateChangedFlags(391);
                SheetComposables.renderAction(subtitle, onDeleteClick, title, this.$enabled, action, onLongClick, composeRecomposer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeModifier composeModifier = (ComposeModifier) this.$subtitle;
                StreamState streamState = (StreamState) this.$onDeleteClick;
                MediaSource mediaSource = (MediaSource) this.$action;
                RtcSession rtcSession = (RtcSession) this.$onLongClick;
                BinaryFunction title = (BinaryFunction) this.$title;
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
                ((Integer) argument).intValue();
                int flags = IntMath.updateChangedFlags(583);
                ParticipantViewKt.renderGrid(composeModifier, streamState, mediaSource, this.$enabled, rtcSession, title, composeRecomposer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeModifier composeModifier = (ComposeModifier) this.$subtitle;
                String label = (String) this.$title;
                NullaryFunction onDeleteClick = (NullaryFunction) this.$onDeleteClick;
                ChipOptions chipOptions = (ChipOptions) this.$action;
                UnaryFunction onLongClick = (UnaryFunction) this.$onLongClick;
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
                ((Integer) argument).intValue();
                int flags = IntMath.updateChangedFlags(196609);
                ParticipantViewKt.renderRoleChip(composeModifier, label, onDeleteClick, chipOptions, this.$enabled, onLongClick, composeRecomposer, flags);
                return Unit.INSTANCE;
            }
            // Reached by variant 3 from the RecordSection constructor, and by any value other than
            // 0 to 2.
            default: {
                ComposeModifier composeModifier = (ComposeModifier) this.$subtitle;
                RecordItem recordItem = (RecordItem) this.$title;
                SupportState supportState = (SupportState) this.$action;
                NullaryFunction onDeleteClick = (NullaryFunction) this.$onDeleteClick;
                NullaryFunction onLongClick = (NullaryFunction) this.$onLongClick;
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
                ((Integer) argument).intValue();
                int flags = IntMath.updateChangedFlags(1);
                DialogsKt.RecordSection(composeModifier, recordItem, supportState, this.$enabled, onDeleteClick, onLongClick, composeRecomposer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1: the grid's modifier, stream state, media source, session and title callback go
     * into $subtitle, $onDeleteClick, $action, $onLongClick and $title, matching the casts in case
     * 1.
     */
    public ActionLambda(ComposeModifier subtitle, StreamState onDeleteClick, MediaSource action, boolean enabled, RtcSession onLongClick, BinaryFunction title, int flags) {
        this.variant = 1;
        this.$subtitle = subtitle;
        this.$onDeleteClick = onDeleteClick;
        this.$action = action;
        this.$enabled = enabled;
        this.$onLongClick = onLongClick;
        this.$title = title;
    }

    /**
     * Variant 2: the chip label goes into $title as a String and the one-argument callback into
     * $onLongClick, matching the casts in case 2.
     */
    public ActionLambda(ComposeModifier subtitle, String title, NullaryFunction onDeleteClick, ChipOptions action, boolean enabled, UnaryFunction onLongClick, int flags) {
        this.variant = 2;
        this.$subtitle = subtitle;
        this.$title = title;
        this.$onDeleteClick = onDeleteClick;
        this.$action = action;
        this.$enabled = enabled;
        this.$onLongClick = onLongClick;
    }

    /**
     * Variant 3: the record goes into $title and the support state into $action, while the two
     * no-argument callbacks fill $onDeleteClick and $onLongClick in the order RecordSection takes
     * them.
     */
    public ActionLambda(ComposeModifier subtitle, RecordItem title, SupportState action, boolean enabled, NullaryFunction onDeleteClick, NullaryFunction onLongClick, int flags) {
        this.variant = 3;
        this.$subtitle = subtitle;
        this.$title = title;
        this.$action = action;
        this.$enabled = enabled;
        this.$onDeleteClick = onDeleteClick;
        this.$onLongClick = onLongClick;
    }
}
