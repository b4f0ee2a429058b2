/*
 * Holds the two-byte carriage-return and line-feed sequence, encoded once as UTF-8 when the class
 * loads.
 */
package app.transport;

import io.ktor.utils.io.core.StringsKt;
import kotlin.text.Charsets;

public abstract class LineEnding {

    public static final byte[] crlf;

    static {
        crlf = StringsKt.toByteArray("\r\n", Charsets.UTF_8);
    }
}
