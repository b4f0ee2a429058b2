/*
 * Supplies a theme to nested content. themedContainer packs the color scheme, typography, shapes
 * and motion scheme into ThemeTokens and provides them under LocalThemeTokens, together with a
 * ripple indication and selection colors derived from the primary color, then composes content
 * through ThemedContent. themedContainerFromLocal takes the motion scheme from the ThemeTokens
 * already provided above it and forwards everything else. Both skip their body when the inputs are
 * reported unchanged and register a restarter holding their original arguments.
 */
package app.animation;

import androidx.compose.material3.c_2;

import foundation.IndicationLocal;

import graphics.ColorUtil;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import app.attendance.ComposeRecomposer;
import app.attendance.ComposeScopeUpdater;
import runtime.CompositionHelpers;
import app.attendance.CompositionLocalKey;
import runtime.ProvidedValue;
import runtime.RememberMarkers;

import selection.SelectionColors;
import selection.SelectionColorsLocal;

import theming.ContainerRestarter;
import theming.LocalContainerRestarter;

public abstract class ThemedContainers {

    /**
     * Key under which themedContainer provides ThemeTokens; themedContainerFromLocal and
     * TypeScaleResolver.styleFor read it back with consume.
     */
    public static final CompositionLocalKey LocalThemeTokens;

    static {
        CompositionHelpers.staticLocalOf(new LocalDefaults(3));
        LocalDefaults defaults = new LocalDefaults(4);
        LocalThemeTokens = new CompositionLocalKey(defaults);
    }

    public static final void themedContainer(ColorPalette colorScheme,
                                             MotionScheme motionScheme, Shapes shapes,
                                             TypeScale typography,
                                             ComposableLambda content,
                                             ComposeRecomposer composer, int flags) {
        int changed = flags;
        composer.startRestartGroup(904511636);

        // Each parameter owns a field of the changed bits: colorScheme 6, motionScheme 48, shapes
        // 384, typography 3072 and content 24576. A field the caller already filled is kept;
        // otherwise its upper bit marks the parameter changed and its lower bit unchanged.
        if ((flags & 6) == 0) {
            changed = (composer.changed(colorScheme) ? 4 : 2) | flags;
        }
        if ((flags & 48) == 0) {
            changed |= composer.changed(motionScheme) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            changed |= composer.changed(shapes) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            changed |= composer.changed(typography) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            changed |= composer.changedInstance(content) ? 16384 : 8192;
        }

        // 9363 masks bit 0 plus each unchanged bit. If all five inputs are unchanged and bit 0 is
        // clear, the value is 2+16+128+1024+8192 = 9362, and the body is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 9363) != 9362)) {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            ThemeTokens tokens = new ThemeTokens(colorScheme, typography, shapes, motionScheme);
            c_2 ripple = RippleFactory.create(0.0f, 7, false);
            long primary = colorScheme.primary;
            boolean colorChanged = composer.changedLong(primary);
            Object cache = composer.rememberedValue();
            // Selection colors are rebuilt only when the primary color changes or nothing is
            // remembered yet; their second color is the primary at 40% alpha.
            if (colorChanged || cache == RememberMarkers.EMPTY) {
                cache = new SelectionColors(primary, ColorUtil.withAlpha(primary, 0.4f));
                composer.updateRememberedValue(cache);
            }

            ProvidedValue[] arr = new ProvidedValue[3];
            SelectionColors selectionColors = (SelectionColors) cache;
            arr[0] = ThemedContainers.LocalThemeTokens.provides(tokens);
            arr[1] = IndicationLocal.KEY.provides(ripple);
            arr[2] = SelectionColorsLocal.KEY.provides(selectionColors);

            CompositionHelpers.provideLocals(arr, ComposableLambdas.composableLambda(-1750539308, new ThemedContent(typography, content, 1), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdater update = composer.endRestartGroup();
        if (update != null) {
            // The restarter receives the caller's original flags, not the computed changed value.
            update.block = new ContainerRestarter(colorScheme, motionScheme,
                    shapes, typography, content,
                    flags, 2);
        }
    }


    public static final void themedContainerFromLocal(ColorPalette colorScheme,
                                                      Shapes shapes, TypeScale typography,
                                                      ComposableLambda content,
                                                      ComposeRecomposer composer, int flags) {
        composer.startRestartGroup(-449719819);

        // Only colorScheme, shapes and typography are compared here. Content's bit 1024 comes from
        // the caller's flags alone, so the check below skips only when the caller set that bit and
        // the other three are unchanged.
        int changed = (composer.changed(colorScheme) ? 4 : 2) | flags | (composer.changed(shapes) ? 32 : 16) | (composer.changed(typography) ? 256 : 128);

        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            MotionScheme motionScheme = ((ThemeTokens) composer.consume(ThemedContainers.LocalThemeTokens)).motionScheme;
            int shifted = changed << 3;
            // Shifting by 3 moves shapes from 32/16 to 256/128 and typography from 256/128 to
            // 2048/1024, matching themedContainer's fields, while colorScheme stays at 4/2. The
            // motionScheme field is left zero, so themedContainer compares it itself, and 24576
            // fills content's field.
            ThemedContainers.themedContainer(colorScheme, motionScheme, shapes, typography, content, composer, shifted & 7168 | (changed & 14 | shifted & 896) | 24576);

        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdater update = composer.endRestartGroup();
        if (update != null) {
            update.block = new LocalContainerRestarter(colorScheme, shapes, typography,
                    content, flags, 4);
        }
    }
}
