/*
 * Compiles one decoded regular expression once at class load, so callers share a single compiled
 * Pattern.
 */
package app.core6;

import java.util.regex.Pattern;
import strings.StringDecoder;

public abstract class RegexConstants {
    public static final Pattern PATTERN = Pattern.compile(StringDecoder.decode(-1140285930458751L));
}
