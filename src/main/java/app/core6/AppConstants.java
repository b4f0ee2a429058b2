/*
 * Holds two shared values that are decoded once at class load: a UUID parsed from a decoded
 * string, and a configuration key.
 */
package app.core6;

import java.util.UUID;
import strings.StringDecoder;

public abstract class AppConstants {
    public static final UUID uuid = UUID.fromString(StringDecoder.decode(-1128732468432511L));
    public static final String configKey = StringDecoder.decode(-1128891382222463L);
}
