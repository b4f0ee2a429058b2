/*
 * Stores a FunctionHolder, modifier, style and flags, and replays SinkHolder.Section for kind 0 or
 * SinkHolder.SecondarySection for any other kind. Both calls take the same stored values, the
 * recomposer from invoke's first argument and a changed mask made from the flags.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.functions.FunctionHolder;
import app.functions.TextStyle;
import composeui.ComposeModifier;
import kotlin.Unit;

/**
 * Recomposition callback that re-invokes one of the two section composables, chosen by {@code kind}.
 */
public final class SectionLambda implements BinaryFunction {
    public final int kind;

    public final FunctionHolder holder;
    public final ComposeModifier modifier;
    public final TextStyle style;
    public final int flags;

    /**
     * Here the parameters carry their roles by name, and kind comes last.
     */
    public SectionLambda(FunctionHolder holder, ComposeModifier modifier, TextStyle style, int flags, int kind) {

        this.kind = kind;
        this.holder = holder;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeRecomposer createComposeCompositionContext =
                (ComposeRecomposer) object;
        int intValue = ((Integer) object2).intValue();
        switch (this.kind) {
            case 0:
                // Both branches set bit 0 the same way: flags 2 become 3 before
                // IntMath.updateChangedFlags sees them.
                int changed = IntMath.updateChangedFlags(this.flags | 1);
                SinkHolder.Section(holder, modifier,
                        style, createComposeCompositionContext, changed);
                break;
            default:
                int changed2 = IntMath.updateChangedFlags(this.flags | 1);
                SinkHolder.SecondarySection(holder, modifier,
                        style, createComposeCompositionContext, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
