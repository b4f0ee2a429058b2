package app.markdown;

import strings.StringDecoder;

public abstract class ColorPalette {
    /**
     * Built once when the class loads, from a decoded string constant.
     */
    public static final zm.l_2 defaultColors = new zm.l_2(StringDecoder.decode(-1492666522259071L));
}
