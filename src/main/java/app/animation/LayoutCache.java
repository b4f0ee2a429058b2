/*
 * Builds a ten-color control set from theme tokens and stores it on the scheme object, so later
 * calls with the same scheme return the stored instance. The static initializer also calls
 * GraphicsSetup.init when the class is first loaded.
 */
package app.animation;

import graphics.ColorValue;
import graphics.GraphicsKit;
import graphics.GraphicsSetup;
import tokens.ColorToken;
import tokens.ControlTokens;

public final class LayoutCache {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        float spacing = ControlTokens.handleSize;
        GraphicsSetup.init();
    }

    // Builds the color set from the scheme once and caches it on the scheme.
    public static ControlColors resolveParagraph(AttendanceRecordSerializer scheme) {
        // A null field means the set has not been built; once it is stored, the same instance is
        // returned for this scheme on every later call.
        ControlColors cached = scheme.cachedControlColors;
        if (cached == null) {
            ColorToken width = ControlTokens.activeColor;
            ColorToken height = ControlTokens.inactiveColor;
            ColorToken depth = ControlTokens.disabledActiveColor;
            float scale = ControlTokens.disabledActiveAlpha;
            ColorToken ascent = ControlTokens.disabledInactiveColor;
            float descent = ControlTokens.disabledInactiveAlpha;
            // Argument position sets each color's role: active and inactive tokens each appear
            // twice in mirrored order. The disabled handle color is blended over the surface,
            // while the other disabled colors keep only their reduced alpha.
            ControlColors layout = new ControlColors(
                    FormatSpan.resolveColor(scheme, ControlTokens.handleColor),
                    FormatSpan.resolveColor(scheme, width),
                    FormatSpan.resolveColor(scheme, height),
                    FormatSpan.resolveColor(scheme, height),
                    FormatSpan.resolveColor(scheme, width),
                    GraphicsKit.compositeOver(ColorValue.withAlpha(FormatSpan.resolveColor(scheme, ControlTokens.disabledHandleColor), ControlTokens.disabledHandleAlpha), scheme.surface),
                    ColorValue.withAlpha(FormatSpan.resolveColor(scheme, depth), scale),
                    ColorValue.withAlpha(FormatSpan.resolveColor(scheme, ascent), descent),
                    ColorValue.withAlpha(FormatSpan.resolveColor(scheme, ascent), descent),
                    ColorValue.withAlpha(FormatSpan.resolveColor(scheme, depth), scale)
            );
            scheme.cachedControlColors = layout;
            return layout;
        }
        return cached;
    }
}
