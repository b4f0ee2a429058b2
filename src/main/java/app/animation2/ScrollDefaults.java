/*
 * Reads the platform's scroll friction once at class load, and builds fling behaviors tied to the
 * current screen density, remembered in composition.
 */
package app.animation2;

import android.view.ViewConfiguration;

import app.attendance.ComposeRecomposer;
import app.attendance.ComposerDefaults;

import app.core5.FlingBehavior;

import app.locals.LocalValues;

import app.dispatch4.Dispatcher;

import text.units.Density;

public abstract class ScrollDefaults {
    public static final float scrollFriction;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }

    public static final FlingBehavior rememberFlingBehavior(ComposeRecomposer composer) {
        Density density = (Density) composer.consume(LocalValues.DENSITY);
        // Keyed on the density value: a density change, or the first composition, makes a new
        // Dispatcher and FlingBehavior; otherwise the stored instance is returned unchanged.
        boolean changed = composer.changed(density.getDensity());
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerDefaults.EMPTY) {
            Dispatcher dispatcher = new Dispatcher(density);
            FlingBehavior flingBehavior = new FlingBehavior(dispatcher);
            composer.updateRemembered(flingBehavior);
            remembered = flingBehavior;
        }
        return (FlingBehavior) remembered;
    }
}
