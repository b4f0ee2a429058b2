/*
 * Draws a small surface, bordered or plain, whose border width and color follow enabled and
 * showBorder, and which can be made toggleable through a callback. renderSurface computes dirty
 * flags and skips when its checks show nothing changed. Otherwise it animates the width, picks one
 * of four palette colors, builds a modifier chain and draws through a remembered border block
 * inside a container. After the group ends, it registers a SurfaceLambda so the composer can
 * restart the call with the same arguments.
 */
package app.animation;

import app.animation2.ColorAnimations;
import app.attendance.ComposeRecomposer;
import app.attendance.ComposeScopeUpdater;
import app.attendance.ComposeState;
import app.attendance.ComposerSentinels;
import app.attendance.IntMath;
import app.compose.ComposeModifier;
import app.compose.ModifierDefaults;
import app.controls.ToggleModifiers;
import app.core5.FloatAnimations;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.graphics.ColorValue;
import app.layout.LayoutModifiers;
import app.local.LocalKey;
import app.material.ContainerComposables;
import app.motion.MotionTokens;
import app.motion.SpacingTokens;
import app.semantics.SemanticsRole;

public abstract class SurfaceDefaults {
    public static final float borderWidth;
    public static final float contentPadding;
    public static final float innerGap;

    static {
        // innerGap copies borderWidth and so is 2; contentPadding 12 is halved to 6 as the border
        // width target when enabled.
        borderWidth = 2;
        contentPadding = 12;
        innerGap = borderWidth;
    }

    public static final void renderSurface(boolean enabled, NullaryFunction laneResetKey, ComposeModifier modifier, boolean showBorder, ColorPalette stateDescription, ComposeRecomposer $composer, int $changed) {
        $composer.startRestartGroup(408580840);
        // With $changed 0 and enabled, laneResetKey and stateDescription all unchanged, this is
        // 2|16|0xc00|8192|0x30000.
        int $dirty = $changed | ($composer.changed(enabled) ? 4 : 2) | ($composer.changedInstance(laneResetKey) ? 32 : 16) | 0xc00 | ($composer.changed(stateDescription) ? 16384 : 8192) | 0x30000;
        // bordered starts as showBorder, and the defaults block or a skipped body keeps that
        // value.
        boolean bordered = showBorder;
        // Masking the example above with 0x12493 gives exactly 74898, so the second argument is
        // false; if enabled changed, 4 replaces 2 and the masked value becomes 74896.
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            $composer.startDefaults();
            // The defaults section is skipped only when the caller's lowest flag bit is set and
            // the defaults are still valid.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                bordered = showBorder;
            }
            $composer.endDefaults();
            // The width animates toward 6 when enabled and toward 0 when disabled.
            ComposeState borderWidth2 = FloatAnimations.animateFloat(enabled ? contentPadding / 2 : 0, ModeAnimations.animationSpec(MotionTokens.FastSpatial, $composer), $composer);
            long targetValue;
            // This is a four-way choice over bordered and enabled; for example, bordered and
            // disabled gives borderDisabledColor, and plain and enabled gives plainEnabledColor.
            if (bordered && enabled) {
                targetValue = stateDescription.borderEnabledColor;
            } else if (bordered && !enabled) {
                targetValue = stateDescription.borderDisabledColor;
            } else if (!bordered && enabled) {
                targetValue = stateDescription.plainEnabledColor;
            } else {
                targetValue = stateDescription.plainDisabledColor;
            }
            ComposeState borderColor;
            // Only the bordered path animates its color; the plain path wraps the target as a
            // fixed state. Each path opens its own replaceable group key.
            if (bordered) {
                $composer.startReplaceableGroup(1194671677);
                borderColor = ColorAnimations.animateColor(targetValue, ModeAnimations.animationSpec(MotionTokens.DefaultEffects, $composer), $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(1194849338);
                borderColor = IntMath.asState(new ColorValue(targetValue), $composer);
                $composer.end(false);
            }
            ComposeModifier sizeModifier = ModifierDefaults.Empty;
            // With no callback, the toggle modifier stays the empty modifier and the surface is
            // not toggleable; otherwise, toggleable receives enabled, bordered, SemanticsRole(3)
            // and the callback.
            ComposeModifier toggleModifier = laneResetKey != null ? ToggleModifiers.toggleable(enabled, BorderSpecs.borderSpec(SpacingTokens.indicationDiameter / 2, 4, false), bordered, new SemanticsRole(3), laneResetKey) : sizeModifier;
            // The interactive size modifier is added under the same condition as the toggle, so
            // both are present or both are absent.
            if (laneResetKey != null) {
                LocalKey sizeLocal = InteractiveSizeLocals.sizeLocal;
                sizeModifier = InteractiveSizeModifier.INSTANCE;
            }
            // In the chain, the caller's modifier comes first, followed by the size modifier and
            // then the toggle modifier, and padding of borderWidth is applied after that.
            ComposeModifier surfaceModifier = androidx.compose.foundation.layout.b_2.e(LayoutModifiers.padding(androidx.compose.foundation.layout.b_2.p(modifier.then(sizeModifier)
                    .then(toggleModifier), 2), borderWidth), SpacingTokens.outerSize);
            boolean z = $composer.changed(borderColor) | $composer.changed(borderWidth2);
            Object drawBlock = $composer.rememberedValue();
            // The draw block is rebuilt only when the color or width state object changes, or when
            // the slot is still empty.
            if (z || drawBlock == ComposerSentinels.Empty) {
                drawBlock = new BorderDrawLambda(borderColor, borderWidth2, 0);
                $composer.updateRememberedValue(drawBlock);
            }
            ContainerComposables.container(surfaceModifier, (UnaryFunction) drawBlock, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
            bordered = showBorder;
        }
        ComposeScopeUpdater endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On every path bordered equals showBorder, so the restart block replays the call with
            // the caller's original arguments.
            endRestartGroup.block = new SurfaceLambda(enabled, laneResetKey, modifier, bordered, stateDescription, $changed);
        }
    }
}
