/*
 * Draws one primary SegmentChip for an action sheet and wires its click to a value callback. A
 * composable host calls invoke with a composer and an Integer of changed flags. The variant only
 * picks which ValueCallbackAction variant (0, 1 or 2) is remembered as the click handler, so one
 * button layout serves three value types. The chip is enabled only while selectedState holds a
 * non-null value. The remembered handler is rebuilt whenever the state object or the callback
 * object changes.
 */
package app.ui;

import app.attendance.ComposeRecomposer;
import app.attendance.ComposeState;
import app.attendance.ComposerSentinel;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.http.RemoteStrings;
import app.layout.LayoutModifiers;
import app.map.AttendanceScreens;
import app.map.ButtonElevation;
import app.map.ButtonStyle;
import app.modifier.ComposeModifier;
import app.modifier.ModifierEntries;
import app.resources.StringResources;
import app.strings.StringDecoder;

/**
 * All three branches build the same chip with the same label, style and elevation; they differ
 * only in the variant number given to ValueCallbackAction.
 */
public final class ActionSheetContent implements BinaryFunction {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Read twice: once during composition to decide whether the chip is enabled, and again inside
     * the handler when the chip is clicked.
     */
    public final ComposeState selectedState;
    /**
     * Receives the current state value on click; ValueCallbackAction checks for null first, so
     * this callback is never given null.
     */
    public final UnaryFunction onSelected;

    public ActionSheetContent(final ComposeState selectedState, final UnaryFunction onSelected, final int variant) {
        this.variant = variant;
        this.selectedState = selectedState;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object composerArg, final Object changedArg) {
        switch (this.variant) {
            case 0: {
                final ComposeRecomposer composer = (ComposeRecomposer) composerArg;
                final int changed = (Integer) changedArg;
                StringDecoder.decode(-389598661561983L);
                // Two values from the flags decide re-execution: the low bit, and whether the low
                // two bits differ from 2. For changed = 2 these are (0, false), which lets the
                // composer skip; for changed = 3 they are (1, true).
                if (composer.needsExecution(changed & 1, (changed & 3) != 2)) {
                    final ComposeModifier modifier = LayoutModifiers.padded(androidx.compose.foundation.layout.b_2.b(ModifierEntries.Empty, 1.0f), 24, 0, 2);
                    final String label = RemoteStrings.resolveText(StringResources.getPrimaryLabel(), composer);
                    final ButtonStyle style = ButtonStyle.Primary;
                    final ButtonElevation elevation = ButtonElevation.M;
                    final ComposeState state = this.selectedState;
                    // enabled reflects nullness at composition time; a later click still rechecks
                    // the value inside ValueCallbackAction.
                    final boolean enabled = state.getValue() != null;
                    StringDecoder.decode(-390264381492863L);
                    final boolean stateChanged = composer.changed(state);
                    final UnaryFunction callback = this.onSelected;
                    // The non-short-circuit | makes composer.changed run for the callback even
                    // when the state already changed, so both objects are checked on every pass.
                    final boolean anyChanged = stateChanged | composer.changed(callback);
                    Object action = composer.rememberedValue();
                    // A new handler is built on the first pass, when the slot still holds the
                    // EMPTY sentinel, or when either captured object differs. Otherwise the stored
                    // instance is reused, so SegmentChip receives the same handler across
                    // recompositions.
                    if (anyChanged || action == ComposerSentinel.EMPTY) {
                        // Variant 0 makes the handler read the state as a ReadState.
                        action = new ValueCallbackAction(state, callback, 0);
                        composer.updateRememberedValue(action);
                    }
                    // The cast to NullaryFunction holds because this branch stores only
                    // ValueCallbackAction instances in this slot.
                    AttendanceScreens.SegmentChip((NullaryFunction) action, modifier, label, null, enabled, style, elevation, null, false, composer, 14155824, 792);
                } else {
                    // Skipping keeps the chip that was emitted before, without re-reading the
                    // state or resolving the label.
                    composer.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Handles every variant other than 0 and 1, for example 2. Java chooses a case by
            // value, not by position, so this branch still serves those values even though it
            // comes before case 1.
            default: {
                final ComposeRecomposer composer = (ComposeRecomposer) composerArg;
                final int changed = (Integer) changedArg;
                StringDecoder.decode(-331470574177919L);
                if (composer.needsExecution(changed & 1, (changed & 3) != 2)) {
                    final ComposeModifier modifier = LayoutModifiers.padded(androidx.compose.foundation.layout.b_2.b(ModifierEntries.Empty, 1.0f), 24, 0, 2);
                    final String label = RemoteStrings.resolveText(StringResources.getPrimaryLabel(), composer);
                    final ButtonStyle style = ButtonStyle.Primary;
                    final ButtonElevation elevation = ButtonElevation.M;
                    final ComposeState state = this.selectedState;
                    final boolean enabled = state.getValue() != null;
                    StringDecoder.decode(-332131999141503L);
                    final boolean stateChanged = composer.changed(state);
                    final UnaryFunction callback = this.onSelected;
                    final boolean anyChanged = stateChanged | composer.changed(callback);
                    Object action = composer.rememberedValue();
                    if (anyChanged || action == ComposerSentinel.EMPTY) {
                        // Variant 2 makes the handler read the state as an AttendanceAction.
                        action = new ValueCallbackAction(state, callback, 2);
                        composer.updateRememberedValue(action);
                    }
                    AttendanceScreens.SegmentChip((NullaryFunction) action, modifier, label, null, enabled, style, elevation, null, false, composer, 14155824, 792);
                } else {
                    composer.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final ComposeRecomposer composer = (ComposeRecomposer) composerArg;
                final int changed = (Integer) changedArg;
                StringDecoder.decode(-589220151545471L);
                if (composer.needsExecution(changed & 1, (changed & 3) != 2)) {
                    final ComposeModifier modifier = LayoutModifiers.padded(androidx.compose.foundation.layout.b_2.b(ModifierEntries.Empty, 1.0f), 24, 0, 2);
                    final String label = RemoteStrings.resolveText(StringResources.getPrimaryLabel(), composer);
                    final ButtonStyle style = ButtonStyle.Primary;
                    final ButtonElevation elevation = ButtonElevation.M;
                    final ComposeState state = this.selectedState;
                    final boolean enabled = state.getValue() != null;
                    StringDecoder.decode(-589928821149311L);
                    final boolean stateChanged = composer.changed(state);
                    final UnaryFunction callback = this.onSelected;
                    final boolean anyChanged = stateChanged | composer.changed(callback);
                    Object action = composer.rememberedValue();
                    if (anyChanged || action == ComposerSentinel.EMPTY) {
                        // Variant 1 makes the handler read the state as a LocationState.
                        action = new ValueCallbackAction(state, callback, 1);
                        composer.updateRememberedValue(action);
                    }
                    AttendanceScreens.SegmentChip((NullaryFunction) action, modifier, label, null, enabled, style, elevation, null, false, composer, 14155824, 792);
                } else {
                    composer.skipCurrentGroup();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
