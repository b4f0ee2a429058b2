/*
 * Holds five preset DialogHelper instances, each built once at class load from two long arrays and
 * an int array of equal length. In every preset the int array alternates 0 with nonzero values.
 * The presets differ in array length and values: defaultSpec, fastSpec and slowSpec use two
 * entries, wideSpec four and tallSpec six.
 */
package app.core6;

import app.dialog.DialogHelper;
import strings.StringDecoder;

public abstract class TransitionSpecs {

    /**
     * Set by its field initializer, which runs before the static block below.
     */
    public static final DialogHelper defaultSpec = new DialogHelper(new long[]{0, 50}, new int[]{0, 30}, new long[]{0, 20});

    public static final DialogHelper fastSpec;
    public static final DialogHelper slowSpec;
    public static final DialogHelper wideSpec;
    public static final DialogHelper tallSpec;

    static {
        // The decoded values are not kept.
        StringDecoder.decode(-1126310106877567L);
        StringDecoder.decode(-1126344466615935L);
        StringDecoder.decode(-1126391711256191L);
        // fastSpec uses the same values in its first and third arrays.
        fastSpec = new DialogHelper(new long[]{0, 43}, new int[]{0, 50}, new long[]{0, 43});
        StringDecoder.decode(-1126310106877567L);
        StringDecoder.decode(-1126344466615935L);
        StringDecoder.decode(-1126391711256191L);
        StringDecoder.decode(-1126310106877567L);
        StringDecoder.decode(-1126344466615935L);
        StringDecoder.decode(-1126391711256191L);
        // slowSpec matches defaultSpec except in the third array: 70 instead of 20.
        slowSpec = new DialogHelper(new long[]{0, 50}, new int[]{0, 30}, new long[]{0, 70});
        // wideSpec and tallSpec repeat their first array as the third.
        wideSpec = new DialogHelper(new long[]{0, 40, 100, 40}, new int[]{0, 50, 0, 60}, new long[]{0, 40, 100, 40});
        StringDecoder.decode(-1126310106877567L);
        StringDecoder.decode(-1126344466615935L);
        StringDecoder.decode(-1126391711256191L);
        tallSpec = new DialogHelper(new long[]{0, 60, 100, 40, 80, 50}, new int[]{0, 50, 0, 40, 0, 50}, new long[]{0, 60, 100, 40, 80, 50});
    }
}
