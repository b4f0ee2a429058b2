/*
 * Layout node that animates its own size. Each pass measures the child, picks a target size and
 * lays out at the current value of the animation kept in animatedSize. A lookahead pass records
 * its constraints and size, and the main pass that follows measures with those constraints and
 * animates toward that size. A size change restarts the animation in a coroutine, starting from
 * the current value.
 */
package app.animation2;

import app.core5.AnimationSpecs;
import app.core5.SpringSpec;

import app.attendance.IntMath;
import app.attendance.MutableStateFlow;

import app.coroutines.CoroutineLauncher;

import app.layout.LayoutModifierNode;

import app.core5.AnimationStateHolder;

import app.maps.EmptyMap;

import app.measure.Measurable;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.Placeable;

import app.call.SuspendCallAction;

import text.units.Constraints;
import text.units.PackedSize;

public final class SizeModifierNode extends LayoutModifierNode {
    public final MutableStateFlow animatedSize;
    public SpringSpec flingInfo;
    /**
     * Despite the name, holds the constraints from the latest lookahead pass.
     */
    public long lookaheadSize;
    /**
     * Size from the latest lookahead pass; Unspecified until one runs.
     */
    public long measuredSize;
    public boolean lookaheadActive;

    public SizeModifierNode(SpringSpec flingInfo) {
        super(1);
        this.flingInfo = flingInfo;
        this.measuredSize = SizeAnimations.Unspecified;
        this.lookaheadSize = Constraints.of(0, 0, 0, 0, 15);
        this.animatedSize = IntMath.stateOf(null);
    }

    @Override
    public final void onDetach() {
        // With the state cleared, a reattached node starts fresh at its first size instead of
        // animating from a stale one.
        this.animatedSize.setValue(null);
    }

    @Override
    public final void onReset() {
        // Drops the lookahead data, so later passes use the child's own size until lookahead runs
        // again.
        this.measuredSize = SizeAnimations.Unspecified;
        this.lookaheadActive = false;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable;
        if (scope.isLookingAhead()) {
            this.lookaheadSize = constraints;
            this.lookaheadActive = true;
            placeable = measurable.measure(constraints);
        } else {
            placeable = measurable.measure(this.lookaheadActive ? this.lookaheadSize : constraints);
        }
        int width = placeable.width;
        // Width in the upper 32 bits, height in the lower 32 bits.
        long size = placeable.height & 0xffffffffL | (long) width << 32;
        long movableContentSize;
        if (scope.isLookingAhead()) {
            this.measuredSize = size;
            movableContentSize = size;
        } else {
            long targetSize;
            // The lookahead size wins when there is one; otherwise the child's size just measured
            // is the target.
            if (!PackedSize.areEqual(this.measuredSize, SizeAnimations.Unspecified)) {
                targetSize = this.measuredSize;
            } else {
                targetSize = size;
            }
            MutableStateFlow state = this.animatedSize;
            AnimData target = (AnimData) state.getValue();
            if (target != null) {
                AnimationStateHolder animation = target.anim;
                PackedSize current = (PackedSize) animation.getValue();
                movableContentSize = size;
                // 1 when the animation has stopped short of the target, for example idle at 150 x
                // 50 while the target is 200 x 50.
                int idleMismatch = PackedSize.areEqual(targetSize, current.value) || ((Boolean) animation.isRunning.getValue()).booleanValue() ? 0 : 1;
                // Retargets when the target moved or the animation stalled: a child growing from
                // 100 x 50 to 200 x 50 sets startSize to 100 x 50 and launches toward 200 x 50.
                if (!PackedSize.areEqual(targetSize, ((PackedSize) animation.targetValue.getValue()).value) || idleMismatch != 0) {
                    target.startSize = ((PackedSize) animation.getValue()).value;
                    CoroutineLauncher.launch(getCoroutineScope(), null, null, new SuspendCallAction(target, targetSize, this, null, 3), 3);
                }
            } else {
                movableContentSize = size;
                long threshold = 1;
                PackedSize start = new PackedSize(targetSize);
                PackedSize visibilityThreshold = new PackedSize(threshold << 32 | threshold & 0xffffffffL);
                // On first sight the animation starts already at the target, so the first layout
                // does not animate.
                target = new AnimData(new AnimationStateHolder(start, AnimationSpecs.SIZE_CONVERTER, visibilityThreshold, 8), targetSize);
            }
            state.setValue(target);
            // Lays out at the animated value, clamped into the incoming constraints.
            size = Constraints.constrain(constraints, ((PackedSize) target.anim.getValue()).value);
        }
        int layoutWidth = (int) (size >> 32);
        int layoutHeight = (int) (size & 0xffffffffL);
        PlacementBlock placementBlock = new PlacementBlock(this, movableContentSize, layoutWidth, layoutHeight, scope, placeable);
        return scope.layout(layoutWidth, layoutHeight, EmptyMap.EMPTY, placementBlock);
    }
}
