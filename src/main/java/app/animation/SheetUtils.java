/*
 * A composable that runs its content inside restart and replace groups and then registers a
 * restart block for that scope.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.ComposeScopeUpdater;
import app.attendance.CompositionLocalKey;
import app.compose.ComposableLambda;

public abstract class SheetUtils {
    public static final int initialValue;

    static {
        initialValue = 0;
        AttendanceRecordCompanion factory = new AttendanceRecordCompanion(6);
        // The created local is not kept.
        new CompositionLocalKey(factory);
    }

    /**
     * Opens restart group 442516910 and must close it on both paths, because the endRestartGroup
     * call after the branch depends on it.
     */
    public static final void Content(ComposableLambda content, ComposeRecomposer composeRecomposer, int flags) {
        composeRecomposer.startRestartGroup(442516910);
        // Runs the body only when shouldExecute allows, based on the low flag bits; otherwise the
        // whole group is skipped.
        if (composeRecomposer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composeRecomposer.startReplaceGroup(1766838549);
            composeRecomposer.end(false);
            composeRecomposer.startReplaceGroup(1767392772);
            // Content is invoked with the fixed value 6 rather than the caller's flags.
            content.invoke(composeRecomposer, Integer.valueOf(6));
            composeRecomposer.end(false);
        } else {
            composeRecomposer.skipToGroupEnd();
        }
        ComposeScopeUpdater scopeUpdater = composeRecomposer.endRestartGroup();
        if (scopeUpdater != null) {
            // No block is set when endRestartGroup returns null. Otherwise the block is a
            // NavigateToScreen holding the same content and flags, with 2 as its variant.
            scopeUpdater.block = new NavigateToScreen(content, flags, 2);
        }
    }
}
