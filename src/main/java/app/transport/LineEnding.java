package app.transport;

import app.charset.CharsetHolder;
import app.registry.StringEncoder;

public abstract class LineEnding {

    public static final byte[] crlf;

    static {
        // Encoded once at class load with the shared charset. Every caller sees this same array,
        // so writing into it changes it for all of them.
        crlf = StringEncoder.encode("\r\n", CharsetHolder.charset);
    }
}
