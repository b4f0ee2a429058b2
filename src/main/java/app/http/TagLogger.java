/*
 * Decides whether debug output is enabled for a tag, first shortening the tag to 23 characters on
 * API level 25 and below, where Log.isLoggable rejects longer tags.
 */
package app.http;

import android.os.Build;
import android.util.Log;

public abstract class TagLogger {
    public static int minLevel = Log.DEBUG;

    public static boolean isLoggable(String name) {
        name = truncateTag(name);
        // The check short-circuits: while minLevel is DEBUG or lower, the result is true and the
        // Android tag check is skipped; only a raised minLevel defers to Log.isLoggable.
        return minLevel <= Log.DEBUG || Log.isLoggable(name, Log.DEBUG);
    }

    public static String truncateTag(String name) {
        // For example, a 30-character tag on API 25 becomes its first 23 characters, while on API
        // 26 and later it is returned unchanged.
        if (Build.VERSION.SDK_INT <= 25 && name.length() > 23) {
            return name.substring(0, 23);
        }
        return name;
    }
}
