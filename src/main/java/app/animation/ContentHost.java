/*
 * Renders a ContentSpec through ContentScreen.render using its action, its style and a lambda
 * wrapping ContentBlock(1, content). It skips that work when content is unchanged and registers a
 * HostRestarter so the call can be replayed.
 */
package app.animation;

import appearance.ContentStyle;

import app.function.NullaryFunction;

import hosting.ContentSpec;

import lambdas.ComposableLambdas;

import restart.HostRestarter;

import app.attendance.ComposeRecomposer;
import app.attendance.ComposeScopeUpdater;

import screen.ContentScreen;

import selection.ContentBlock;

public final class ContentHost {
    public static final ContentHost INSTANCE = new ContentHost();

    public final void showContent(ContentSpec content, ComposeRecomposer composer, int flags) {
        composer.startRestartGroup(1565826668);
        // The content slot is 4 when content changed and 2 when it did not; with unchanged content
        // and flags 0 the value is 2, so the check below skips the body.
        int flag = (composer.changed(content) ? 4 : 2) | flags;
        if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
            ContentScreen.render((NullaryFunction) content.action, (ContentStyle) content.style, ComposableLambdas.composableLambda(1163527043, new ContentBlock(1, content), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HostRestarter(this, content, flags, 2);
        }
    }
}
