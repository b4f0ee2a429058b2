/*
 * Captures the arguments for DialogsKt.TitledMessage at construction and replays them unchanged
 * with the composer each time the composable lambda is invoked.
 */
package app.ui2;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;

import core.FieldStyle;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;

import kotlin.Unit;

import modifiers.UiModifier;

public final class TextFieldContent implements BinaryFunction {

    public final UiModifier modifier;

    public final String label;

    public final String value;

    /**
     * Boxed, so it may be null, and it is passed through as is.
     */
    public final Boolean enabled;

    public final FieldStyle style;

    public final UnaryFunction onValueChange;

    public final NullaryFunction onDone;

    /**
     * The trailing int is ignored.
     */
    public TextFieldContent(UiModifier modifier, String label, String value, Boolean enabled, FieldStyle style, UnaryFunction onValueChange, NullaryFunction onDone, int i) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.style = style;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        ComposeRecomposer composer = (ComposeRecomposer) x0;
        ((Integer) x1).getClass();
        // The second argument is unboxed, so null throws, but its value is not passed on;
        // TitledMessage always gets changedFlags(1).
        int i = IntMath.changedFlags(1);
        DialogsKt.TitledMessage(modifier, label, value, enabled, style, onValueChange, onDone, composer, i);
        return Unit.INSTANCE;
    }
}
