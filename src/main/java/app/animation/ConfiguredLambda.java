/*
 * Captures the arguments of one ConfiguredComposables.renderConfigured call so the call can be run
 * later through the two-argument invoke, which receives a composer and an Integer. The nine stored
 * values go back in the order the constructor took them, so the constructor and the call must keep
 * the same parameter order.
 */
package app.animation;

import app.function.BinaryFunction;
import app.shape.ShapeSpec;
import app.modifier.ComposeModifier;
import app.compose.ComposableSlot;
import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import kotlin.Unit;

public final class ConfiguredLambda implements BinaryFunction {

    public final ConfigHolder config;

    public final ComposeModifier modifier;

    public final float size;

    public final ShapeSpec colors;

    public final long startMillis;

    public final long endMillis;

    public final float inset;

    public final float weight;

    public final ComposableSlot label;

    public final int flags;

    public ConfiguredLambda(ConfigHolder configHolder, ComposeModifier composeModifier, float size, ShapeSpec shapeSpec, long startMillis, long endMillis, float inset, float weight, ComposableSlot composableSlot, int flags) {
        this.config = configHolder;
        this.modifier = composeModifier;
        this.size = size;
        this.colors = shapeSpec;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.inset = inset;
        this.weight = weight;
        this.label = composableSlot;
        this.flags = flags;
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).getClass();
        // The incoming Integer is only cast and dereferenced, so null or a non-Integer throws. The
        // flags sent on are the stored flags with bit 0 set before updateChangedFlags, e.g. stored
        // 6 gives 7.
        ConfiguredComposables.renderConfigured(this.config, this.modifier, this.size, this.colors, this.startMillis, this.endMillis, this.inset, this.weight, this.label, (ComposeRecomposer) composerObj, IntMath.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
