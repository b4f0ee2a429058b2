/*
 * Provides composable surface helpers that fill omitted arguments from bit flags, push a content
 * color and an accumulated spacing value into the composition locals, and compose a remembered
 * surface body inside them. PaddedContent and BorderedContent share the defaultSpacing key: each
 * adds its own offset to the value currently provided, so nested calls add up. applyBackground
 * chains an optional shadow layer, an optional stroke, a background fill and a clip onto a
 * modifier. elevatedColor blends the theme tint into the surface color according to elevation.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.attendance.LocalKey;
import app.attendance.ProvidedBinding;
import app.attendance.RememberSlots;
import app.function.NullaryFunction;
import clipping.ClipModifiers;
import drawing.DrawModifiers;
import drawing.StrokeElement;
import drawing.StrokeSpec;
import graphics.BrushSpec;
import graphics.ColorValue;
import graphics.GraphicsKit;
import graphics.ShapeSpec;
import interaction.InteractionTracker;
import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;
import modifiers.ComposeModifier;
import modifiers.ModifierRoot;
import text.units.DpValue;

public abstract class ComponentHelpers {
    /**
     * Composition-local key holding a DpValue that each helper reads and provides again with its
     * own offset added; its starting value comes from a DefaultValueLambda.
     */
    public static final LocalKey defaultSpacing;

    static {
        DefaultValueLambda initialValue = new DefaultValueLambda(9);
        defaultSpacing = new LocalKey(initialValue);
    }

    public static final void PaddedContent(ComposeModifier modifier, ShapeSpec shape, long backgroundColor, long contentColor, float borderWidth, float borderDp, StrokeSpec border, ComposableBlock factory1, ComposeRecomposer composer, int flags, int flags2) {
        // Each set bit of flags2 marks an argument the caller left out: 1 modifier, 2 shape, 4
        // theme surface background, 8 derived content color, 0x10 and 0x20 zero widths, 0x40 no
        // border.
        if ((flags2 & 1) != 0) {
            modifier = ModifierRoot.empty;
        }
        if ((flags2 & 2) != 0) {
            shape = GraphicsKit.rectangle;
        }
        if ((flags2 & 4) != 0) {
            backgroundColor = ((NetworkKindMapping) composer.consume(ThemeLocal.local)).scheme.surface;
        }
        if ((flags2 & 8) != 0) {
            // This default runs after the background default, so an omitted content color is
            // derived from the final background, whether given or defaulted.
            contentColor = FormatSpan.contentColorFor(backgroundColor, composer);
        }
        if ((flags2 & 0x10) != 0) {
            borderWidth = 0;
        }
        if ((flags2 & 0x20) != 0) {
            borderDp = 0;
        }
        if ((flags2 & 0x40) != 0) {
            border = null;
        }
        ProvidedBinding[] bindings = new ProvidedBinding[2];
        LocalKey spacingKey = ComponentHelpers.defaultSpacing;
        // Adds borderWidth to the spacing already provided; with an outer value of 2 and
        // borderWidth 3, the body and its children see 5.
        float value = borderWidth + ((DpValue) composer.consume(spacingKey)).value;
        bindings[0] = ClientError.local.provides(new ColorValue(contentColor));
        bindings[1] = spacingKey.provides(new DpValue(value));
        // The body receives the summed value rather than borderWidth alone.
        IntMath.provideAll(bindings, ComposableBlocks.remember(421772006, new SurfaceBody(modifier, shape, backgroundColor, value, border, borderDp, factory1), composer), composer, 56);
    }

    public static final void BorderedContent(NullaryFunction factory0, ComposeModifier modifier, boolean enabled, ShapeSpec shape, long color, long contentColor, float tonalElevation, float shadowElevation, InteractionTracker interactionSource, ComposableBlock content, ComposeRecomposer composer, int flags, int flags2) {
        // Only bits 4, 0x40 and 0x80 apply here: enabled defaults to true and both elevations to
        // 0; every other argument must carry a real value.
        if ((flags2 & 4) != 0) {
            enabled = true;
        }
        if ((flags2 & 0x40) != 0) {
            tonalElevation = 0;
        }
        if ((flags2 & 0x80) != 0) {
            shadowElevation = 0;
        }
        // Without a caller-supplied tracker, one is created on first composition and stored in the
        // remember slot, so the same tracker is reused on recomposition. Each branch opens a
        // replace group under its own key, which keeps the slot layout consistent whichever branch
        // runs.
        if (interactionSource == null) {
            composer.startReplaceGroup(-1701074900);
            Object remembered = composer.rememberedValue();
            if (remembered == RememberSlots.empty) {
                remembered = new InteractionTracker();
                composer.updateRememberedValue(remembered);
            }
            interactionSource = (InteractionTracker) remembered;
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(2023335947);
            composer.endGroup(false);
        }
        ProvidedBinding[] bindings = new ProvidedBinding[2];
        LocalKey spacingKey = ComponentHelpers.defaultSpacing;
        float value = ((DpValue) composer.consume(spacingKey)).value + tonalElevation;
        bindings[0] = ClientError.local.provides(new ColorValue(contentColor));
        bindings[1] = spacingKey.provides(new DpValue(value));
        // The clickable body gets no border, the supplied or remembered tracker, and
        // shadowElevation separately from the summed tonal value.
        IntMath.provideAll(bindings, ComposableBlocks.remember(849208527, new ClickableSurfaceBody(modifier, shape, color, value, null, interactionSource, enabled, factory0, shadowElevation, content), composer), composer, 56);
    }

    public static final ComposeModifier applyBackground(ComposeModifier composeModifier, ShapeSpec shape, long color, StrokeSpec border, float elevation) {
        // Starts empty, so a null border adds nothing; the same empty modifier also serves as the
        // base of the shadow layer.
        ComposeModifier borderModifier = ModifierRoot.empty;
        // A shadow layer is added only for positive elevation; zero or negative elevation leaves
        // the chain unchanged.
        ComposeModifier layered = composeModifier.then(elevation > 0.0f ? GraphicsKit.layer(borderModifier, 0.0f, 0.0f, 0.0f, elevation, 0.0f, shape, false, 518111) : borderModifier);
        if (border != null) {
            float width = border.width;
            BrushSpec brush = border.brush;
            borderModifier = new StrokeElement(width, brush, shape);
        }
        // Order matters: layer and stroke first, then the background fill, with the clip applied
        // last, all using the same shape.
        return ClipModifiers.clip(DrawModifiers.background(layered.then(borderModifier), color, shape), shape);
    }

    // Blends the scheme's tint over the surface color by elevation when the tonal overlay is on.
    public static final long elevatedColor(long color, float elevation, ComposeRecomposer composer) {
        AttendanceRecordSerializer scheme = ((NetworkKindMapping) composer.consume(ThemeLocal.local)).scheme;
        boolean tonal = ((Boolean) composer.consume(FormatSpan.tonalOverlay)).booleanValue();
        long surface = scheme.surface;
        // Colors other than the surface, and any color while the overlay is off, are returned
        // unchanged.
        if (!ColorValue.same(color, surface) || !tonal) {
            return color;
        }
        if (DpValue.areEqual(elevation, 0)) {
            return surface;
        }
        // Alpha grows with the log of elevation: at 1, ln 2 × 4.5 + 2 ≈ 5.12 gives alpha ≈ 0.051;
        // at 3, ln 4 × 4.5 + 2 ≈ 8.24 gives alpha ≈ 0.082.
        float alpha = ((float) Math.log(elevation + 1) * 4.5F + 2.0F) / 100.0F;
        return GraphicsKit.compositeOver(ColorValue.withAlpha(scheme.surfaceTint, alpha), surface);
    }
}
