package app.animation;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composed body comes from the content state, which starts as an empty body.
 */
public final class ComposeHostView extends AbstractComposeView {
    public final MutableState<Function2<? super Composer, ? super Integer, ?>> content;
    public boolean shouldCreateComposition;

    public ComposeHostView(Context context) {
        super(context);
        this.content = SnapshotStateKt.mutableStateOf((composer, changed) -> Unit.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void Content(Composer composer, int flags) {
        composer.startRestartGroup(576708319);
        // Caller flags get 4 if the composer reports this view changed, and 2 otherwise.
        int i = flags | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            this.content.getValue().invoke(composer, 0);
        } else {
            // When execution is declined, the whole group is skipped and content is not invoked.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // A restart re-enters Content with the same flags.
            scopeUpdater.updateScope((c, f) -> {
                Content(c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        // False unless set, so attaching to a window does not create a composition by default.
        return this.shouldCreateComposition;
    }

    /**
     * Replaces the composed body. A view already attached to a window composes right away;
     * otherwise it composes once it is attached.
     */
    public final void setContent(Function2<? super Composer, ? super Integer, ?> content) {
        this.shouldCreateComposition = true;
        this.content.setValue(content);
        if (isAttachedToWindow()) {
            createComposition();
        }
    }
}
