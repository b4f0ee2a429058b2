/*
 * Holds every argument of one renderControls call and replays them when invoked with a composer.
 * This lets the same control bar be issued again with whichever composer the caller supplies.
 */
package app.call;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.modifier.ComposeModifier;
import app.palette.ColorPalette;
import kotlin.Unit;

/** Delegating lambda for control bar composition. */
public final class ControlBarContent implements BinaryFunction {

    public final ComposeModifier modifier;
    public final ColorPalette paddingValues;
    public final boolean scrollState;
    public final boolean flingBehavior;
    public final boolean onVideo;
    public final boolean flashlightEnabled;
    public final boolean pendingIntent;
    public final boolean finishAfterTransition;
    public final UnaryFunction onMute;
    public final UnaryFunction onVideo2;
    public final UnaryFunction onLeave;
    public final NullaryFunction onInvite;
    public final NullaryFunction onMore;
    public final boolean enabled;
    public final int changed;
    public final int spacing;

    /**
     * The int argument between enabled and changed is not stored; changed and spacing are kept as
     * given.
     */
    public ControlBarContent(ComposeModifier modifier, ColorPalette paddingValues, boolean scrollState,
            boolean flingBehavior, boolean onVideo, boolean flashlightEnabled,
            boolean pendingIntent, boolean finishAfterTransition,
            UnaryFunction onMute, UnaryFunction onVideo2,
            UnaryFunction onLeave, NullaryFunction onInvite,
            NullaryFunction onMore, boolean enabled, int unused, int changed, int spacing) {
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.scrollState = scrollState;
        this.flingBehavior = flingBehavior;
        this.onVideo = onVideo;
        this.flashlightEnabled = flashlightEnabled;
        this.pendingIntent = pendingIntent;
        this.finishAfterTransition = finishAfterTransition;
        this.onMute = onMute;
        this.onVideo2 = onVideo2;
        this.onLeave = onLeave;
        this.onInvite = onInvite;
        this.onMore = onMore;
        this.enabled = enabled;
        this.changed = changed;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        // The second argument must be a non-null Integer, since it is unboxed, but its value does
        // not reach renderControls.
        ComposeRecomposer composer = (ComposeRecomposer) a1;
        ((Integer) a2).intValue();
        // The first flag word is always updateChangedFlags(1), whatever the arguments. The second
        // is derived from the stored changed value. Both are recomputed on every invoke rather
        // than cached.
        int flags = IntMath.updateChangedFlags(1);
        int changedFlags = IntMath.updateChangedFlags(changed);
        ParticipantViewKt.renderControls(modifier, paddingValues, scrollState, flingBehavior, onVideo,
                flashlightEnabled, pendingIntent, finishAfterTransition, onMute, onVideo2,
                onLeave, onInvite, onMore, enabled, composer, flags, changedFlags, spacing);
        return Unit.INSTANCE;
    }
}
