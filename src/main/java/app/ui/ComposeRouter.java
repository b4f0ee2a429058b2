/*
 * Routes one redraw request to one of eight screen-section composables, each of which takes only a
 * modifier, the composer and changed flags. A host creates a ComposeRouter with a fixed variant
 * and later calls invoke to redraw that section. invoke picks the target by variant and passes it
 * the stored modifier together with flags computed from a constant chosen for that target.
 * Variants 0 to 6 map to distinct targets, and any other value goes to
 * ScreenComponents.EmptyState.
 */
package app.ui;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.checkin.ScreenComponents;
import app.function.BinaryFunction;
import app.layout.LayoutSection;
import app.map.AttendanceScreens;
import app.modifier.ComposeModifier;
import app.prejoin.ScreenComposables;
import app.ui2.DialogsKt;

public final class ComposeRouter implements BinaryFunction
{
    public final int variant;
    public final ComposeModifier modifier;
    public ComposeRouter(final ComposeModifier modifier, final int changed, final int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final ComposeRecomposer composeRecomposer = (ComposeRecomposer) o;
        ((Integer)o2).getClass();
        // o2 must be a non-null Integer, which the cast just above checks. Its value is never
        // used, because each branch computes flags from a constant instead. Cases 0, 2, 3 and 6
        // pass updateChangedFlags(7); cases 1, 4, 5 and the default pass updateChangedFlags(1).
        switch (variant) {
            case 0: {
                final int updateChangedFlags = IntMath.updateChangedFlags(7);
                PageComposables.showLoadingPlaceholder(this.modifier, composeRecomposer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final int updateChangedFlags2 = IntMath.updateChangedFlags(1);
                LayoutSection.renderLayout(this.modifier, composeRecomposer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final int updateChangedFlags3 = IntMath.updateChangedFlags(7);
                ScreenComposables.renderDividerList(this.modifier, composeRecomposer, updateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final int updateChangedFlags4 = IntMath.updateChangedFlags(7);
                ScreenComposables.renderFooter(this.modifier, composeRecomposer, updateChangedFlags4);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final int updateChangedFlags5 = IntMath.updateChangedFlags(1);
                ScreenComposables.renderInfoRows(this.modifier, composeRecomposer, updateChangedFlags5);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                final int updateChangedFlags6 = IntMath.updateChangedFlags(1);
                DialogsKt.AboutText(this.modifier, composeRecomposer, updateChangedFlags6);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                final int updateChangedFlags7 = IntMath.updateChangedFlags(7);
                AttendanceScreens.AttendanceHeader(this.modifier, composeRecomposer, updateChangedFlags7);
                return kotlin.Unit.INSTANCE;
            }
            // Reached for variant 7 and for any value outside 0 to 6, negatives included.
            default: {
                final int updateChangedFlags8 = IntMath.updateChangedFlags(1);
                ScreenComponents.EmptyState(this.modifier, composeRecomposer, updateChangedFlags8);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
    
}
