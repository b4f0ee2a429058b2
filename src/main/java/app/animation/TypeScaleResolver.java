/*
 * Resolves a type scale token to a text style, taken from the typography in the ThemeTokens that
 * an enclosing themed container provides under LocalThemeTokens. Each of the fifteen base roles
 * (display, headline, title, body and label, each in large, medium and small) and its emphasized
 * variant maps to the TypeScale field of the same name.
 */
package app.animation;

import app.maplibre.errors.MapErrorException;

import app.attendance.ComposeRecomposer;
import runtime.CompositionHelpers;

import app.functions.TextStyle;

import tokens.TypeScaleHolder;
import tokens.TypeScaleToken;

public abstract class TypeScaleResolver {

    public static final TypeScaleHolder TypeScaleDefaults;

    static {
        CompositionHelpers.staticLocalOf(new LocalDefaults(11));
        // TypeScaleDefaults is a plain TypeScaleHolder created once at class load; styleFor does
        // not read it.
        TypeScaleDefaults = new TypeScaleHolder();
    }

    public static final TextStyle styleFor(TypeScaleToken token,
                                           ComposeRecomposer composer) {
        // The styles come from whichever ThemeTokens is current at this point in composition, so
        // the same token can give different styles under different themed containers.
        Object localValue = composer.consume(ThemedContainers.LocalThemeTokens);
        ThemeTokens tokens
                = (ThemeTokens) localValue;

        TypeScale typography = tokens.typography;

        // The switch lists thirty tokens, each returning a field directly, so adding a role means
        // adding both a TypeScale field and a case here.
        switch (token) {
            case DisplayLarge:
                return typography.displayLarge;
            case DisplayMedium:
                return typography.displayMedium;
            case DisplaySmall:
                return typography.displaySmall;
            case HeadlineLarge:
                return typography.headlineLarge;
            case HeadlineMedium:
                return typography.headlineMedium;
            case HeadlineSmall:
                return typography.headlineSmall;
            case TitleLarge:
                return typography.titleLarge;
            case TitleMedium:
                return typography.titleMedium;
            case TitleSmall:
                return typography.titleSmall;
            case BodyLarge:
                return typography.bodyLarge;
            case BodyMedium:
                return typography.bodyMedium;
            case BodySmall:
                return typography.bodySmall;
            case LabelLarge:
                return typography.labelLarge;
            case LabelMedium:
                return typography.labelMedium;
            case LabelSmall:
                return typography.labelSmall;
            case DisplayLargeEmphasized:
                return typography.displayLargeEmphasized;
            case DisplayMediumEmphasized:
                return typography.displayMediumEmphasized;
            case DisplaySmallEmphasized:
                return typography.displaySmallEmphasized;
            case HeadlineLargeEmphasized:
                return typography.headlineLargeEmphasized;
            case HeadlineMediumEmphasized:
                return typography.headlineMediumEmphasized;
            case HeadlineSmallEmphasized:
                return typography.headlineSmallEmphasized;
            case TitleLargeEmphasized:
                return typography.titleLargeEmphasized;
            case TitleMediumEmphasized:
                return typography.titleMediumEmphasized;
            case TitleSmallEmphasized:
                return typography.titleSmallEmphasized;
            case BodyLargeEmphasized:
                return typography.bodyLargeEmphasized;
            case BodyMediumEmphasized:
                return typography.bodyMediumEmphasized;
            case BodySmallEmphasized:
                return typography.bodySmallEmphasized;
            case LabelLargeEmphasized:
                return typography.labelLargeEmphasized;
            case LabelMediumEmphasized:
                return typography.labelMediumEmphasized;
            case LabelSmallEmphasized:
                return typography.labelSmallEmphasized;
            // A token with no case reaches here and raises MapErrorException(11); a null token
            // fails earlier with NullPointerException, since a Java switch on a null enum throws.
            default:
                throw new MapErrorException(11);
        }
    }
}
