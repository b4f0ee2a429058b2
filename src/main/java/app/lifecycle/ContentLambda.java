/*
 * Adapts a stored delegate into a two-argument function that renders one of three composables with
 * a fixed enabled flag. invoke treats its first argument as the composer and its second as a boxed
 * Integer. By mode it calls EnabledAction with a NullaryFunction, EnabledContent with a
 * BinaryFunction, or ToggleSwitch with a UnaryFunction, and it always returns Unit.
 */
package app.lifecycle;

import app.attendance.ComposeRecomposer;
import app.attendance.ImageLoaderComponents;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;

import app.http.EnabledActionKt;
import app.http.EnabledContentKt;

import app.map.ToggleSwitchKt;

import kotlin.Function;
import kotlin.Unit;

public final class ContentLambda implements BinaryFunction {
    public final int mode;
    public final boolean enabled;
    public final Function delegate;
    public final int changedBits;

    public ContentLambda(boolean enabled, Function delegate, int changedBits, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.delegate = delegate;
        this.changedBits = changedBits;
    }

    /**
     * Fixes mode at 2, which falls into the default branch and so reaches ToggleSwitch, the branch
     * that casts the delegate to UnaryFunction.
     */
    public ContentLambda(final int changedBits, final UnaryFunction delegate, final boolean enabled) {
        this.mode = 2;
        this.enabled = enabled;
        this.delegate = delegate;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Each branch casts the delegate to the type it needs, so a delegate of the wrong kind for
        // the mode throws ClassCastException.
        switch (mode) {
            case 0 -> {
                var action = (NullaryFunction) delegate;
                var composer = (ComposeRecomposer) first;
                ((Integer) second).intValue();
                // The low bit is forced on before updateChangedFlags; for example, changedBits of
                // 4 is passed as 5.
                int i = ImageLoaderComponents.updateChangedFlags(changedBits | 1);
				EnabledActionKt.EnabledAction(enabled, action, composer, i);
            }
            case 1 -> {
                var content = (BinaryFunction) delegate;
                var composer = (ComposeRecomposer) first;
                ((Integer) second).intValue();
                int i = ImageLoaderComponents.updateChangedFlags(changedBits | 1);
				EnabledContentKt.EnabledContent(enabled, content, composer, i);
            }
            default -> {
                var onChange = (UnaryFunction) delegate;
                var composer = (ComposeRecomposer) first;
                ((Integer) second).intValue();
                int i = ImageLoaderComponents.updateChangedFlags(changedBits | 1);
                ToggleSwitchKt.ToggleSwitch(enabled, onChange, composer, i);
            }
        }
        return Unit.INSTANCE;
    }
}
