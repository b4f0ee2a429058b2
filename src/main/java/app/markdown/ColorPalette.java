/*
 * Holds one shared regular expression compiled once from a decoded string.
 */
package app.markdown;

import strings.StringDecoder;

public abstract class ColorPalette {
    public static final kotlin.text.Regex defaultColors = new kotlin.text.Regex(StringDecoder.decode(-1492666522259071L));
}
