/*
 * Captures the arguments of one renderAvatarRow call and replays them with the composer passed to
 * invoke.
 */
package app.call;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.avatar.AvatarStyle;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.modifier.ComposeModifier;
import app.painter.Painter;
import kotlin.Unit;

/** Delegating lambda for avatar row composition. */
public final class ToolbarContent implements BinaryFunction {

    public final NullaryFunction modifier;
    public final ComposeModifier leadingPainter;
    public final Painter trailingPainter;
    public final Painter instant;
    public final long delta;
    public final long avatarId;
    public final boolean timeout;
    public final AvatarStyle completion;

    /**
     * The trailing int argument is not stored.
     */
    public ToolbarContent(NullaryFunction modifier, ComposeModifier leadingPainter,
            Painter trailingPainter, Painter instant, long delta, long avatarId, boolean timeout,
            AvatarStyle completion, int unused) {
        this.modifier = modifier;
        this.leadingPainter = leadingPainter;
        this.trailingPainter = trailingPainter;
        this.instant = instant;
        this.delta = delta;
        this.avatarId = avatarId;
        this.timeout = timeout;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object a1, Object a2) {
        ComposeRecomposer composer = (ComposeRecomposer) a1;
        ((Integer) a2).intValue();
        // The flags word is always updateChangedFlags applied to the same constant, so neither
        // invoke argument affects it. The unboxed Integer is not forwarded to renderAvatarRow.
        int changedFlags = IntMath.updateChangedFlags(12587521);
        ParticipantViewKt.renderAvatarRow(modifier, leadingPainter, trailingPainter, instant,
                delta, avatarId, timeout, completion, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
