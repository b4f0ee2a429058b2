/*
 * Restart callback that calls AttendanceScreens.AnimatedBars again with the modifier, color and
 * change flags it captured, then returns Unit.
 */
package app.map;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.modifier.ComposeModifier;
import kotlin.Unit;

public final class ModifiedComposable implements BinaryFunction {

    public final ComposeModifier modifier;
    public final long color;
    public final int changed;

    public ModifiedComposable(ComposeModifier modifier, long colorVal, int i) {
        this.modifier = modifier;
        this.color = colorVal;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer l = (ComposeRecomposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured flags before IntMath.updatedChangedFlags, so a captured
        // value of 6 is passed on as 7.
        AttendanceScreens.AnimatedBars(this.modifier, this.color, l, IntMath.updatedChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
