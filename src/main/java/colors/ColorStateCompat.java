package colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

/**
 * Returns the given color state list, or a transparent one when it is null.
 */
public abstract class ColorStateCompat {

    /**
     * Enabled and pressed, in that order; used below to look up the pressed colour.
     */
    public static final int[] ENABLED_PRESSED_STATES = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    /**
     * Null gives a fully transparent list, so callers never get null. Any other input is returned
     * as the same instance.
     */
    public static ColorStateList fixAlpha(ColorStateList list) {
        if (list == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        // Only API 27 and below inspect the list.
        if (Build.VERSION.SDK_INT <= 27) { // up to Android 8.1
            int defaultColor = list.getDefaultColor();
            if (Color.alpha(defaultColor) == 0) {
                int candidate = list.getColorForState(ENABLED_PRESSED_STATES, Color.TRANSPARENT);
                Color.alpha(candidate);
            }
        }

        return list;
    }
}
