/*
 * Provides one shared zero-length String array, built during class initialisation after several
 * StringDecoder.decode calls, so callers can reuse it instead of allocating empty arrays.
 */
package navigation;

import strings.StringDecoder;

public abstract class EmptyStrings {
    public static final String[] EMPTY;
    static {
        StringDecoder.decode(-1503043163246207L);
        StringDecoder.decode(-1503124767624831L);
        StringDecoder.decode(-1503159127363199L);
        StringDecoder.decode(-1503180602199679L);
        StringDecoder.decode(-1503206372003455L);
        EMPTY = new String[0];
    }
}
