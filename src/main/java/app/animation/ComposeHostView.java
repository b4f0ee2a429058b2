package app.animation;

import android.content.Context;
import app.attendance.ComposeRecomposer;
import app.attendance.ComposeScopeUpdater;
import app.attendance.IntMath;
import app.attendance.MutableStateFlow;
import app.function.BinaryFunction;
import app.lambda.PointerWaitBlock;
import views.ComposeViewBase;

/**
 * The composed body comes from the content flow, which starts as DefaultContent.block.
 */
public final class ComposeHostView extends ComposeViewBase {
    public final MutableStateFlow content;
    public boolean shouldCreateComposition;

    public ComposeHostView(Context context) {
        super(context);
        this.content = IntMath.stateOf(DefaultContent.block);
    }

    @Override
    public final void renderContent(int flags, ComposeRecomposer composer) {
        composer.startRestartGroup(576708319);
        // Caller flags get 4 if the composer reports this view changed, and 2 otherwise.
        int i = flags | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            ((BinaryFunction) this.content.getValue()).invoke(composer, 0);
        } else {
            // When execution is declined, the whole group is skipped and content is not invoked.
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // A restart re-enters through PointerWaitBlock with the same flags.
            scopeUpdater.updateBlock = new PointerWaitBlock(flags, 2, this);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        // False unless set, so attaching to a window does not create a composition by default.
        return this.shouldCreateComposition;
    }
}
