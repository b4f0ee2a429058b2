/*
 * Captures a fraction, callbacks, a modifier, the enabled flag, colors, an interaction tracker and
 * two icon slots, so the runtime can re-run SwitchLayout.render later as a two-argument composable
 * function. Every invoke forwards the same stored values.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import interaction.InteractionTracker;
import lambdas.ComposableBlock;
import modifiers.ComposeModifier;
import ranges.ValueRange;

public final class SwitchContent implements BinaryFunction {
    public final float fraction;
    public final UnaryFunction onValueChange;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final NullaryFunction onDismiss;
    public final ControlColors layout;
    public final InteractionTracker interactionSource;
    public final ComposableBlock leadingIcon;
    public final ComposableBlock trailingIcon;
    public final ValueRange colors;

    /**
     * The changed argument is accepted but not kept; invoke relies on a fixed flag constant
     * instead.
     */
    public SwitchContent(float fraction, UnaryFunction onValueChange, ComposeModifier modifier, boolean enabled, NullaryFunction onDismiss, ControlColors layout, InteractionTracker interactionSource, ComposableBlock leadingIcon, ComposableBlock trailingIcon, ValueRange colors, int changed) {
        this.fraction = fraction;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.layout = layout;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeRecomposer recomposer = (ComposeRecomposer)composerArg;
        ((Number)changedArg).intValue();
        // A fixed flag word is updated and passed on, so neither the caller's changed value nor
        // the constructor's changed argument reaches render.
        int changed = IntMath.updateFlags(905969713);
        float f = this.fraction;
        // Fields are forwarded in declaration order, followed by the composer and the updated
        // flags.
        SwitchLayout.render(f, onValueChange, this.modifier, this.enabled, this.onDismiss, this.layout, this.interactionSource, this.leadingIcon, this.trailingIcon, this.colors, recomposer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
