/*
 * Declares coil3 Extras keys whose constructor argument is the default returned when a request's
 * extras hold no value for that key. getBitmapConfig reads one of these keys.
 */
package app.core.access;

import android.graphics.Bitmap;

import coil3.Extras;
import coil3.ExtrasKt;
import coil3.transition.Transition;
import coil3.util.Utils_androidKt;

public abstract class BitmapOptions {

    public static final Extras.Key defaultConfig = new Extras.Key(Transition.Factory.NONE);

    /** Key of the bitmap config returned by {@link #getBitmapConfig}. */
    public static final Extras.Key configKey = new Extras.Key(Utils_androidKt.getDEFAULT_BITMAP_CONFIG());

    public static final Extras.Key emptyValue = new Extras.Key(null);

    public static final Extras.Key trueValue = new Extras.Key(Boolean.TRUE);

    public static final Extras.Key nullValue = new Extras.Key(null);

    public static final Extras.Key trueValueAlias = new Extras.Key(Boolean.TRUE);

    public static final Extras.Key falseValue = new Extras.Key(Boolean.FALSE);

    /**
     * Falls back to DEFAULT_BITMAP_CONFIG when the request's extras do not contain configKey. The
     * cast assumes any value stored under that key is a Bitmap.Config.
     */
    public static final Bitmap.Config getBitmapConfig(Options request) {
        return (Bitmap.Config) ExtrasKt.getOrDefault(request.getExtras(), configKey);
    }

}
