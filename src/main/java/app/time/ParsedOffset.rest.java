// More of app.time.ParsedOffset (ParsedOffset.java): readFrom, kept verbatim until a media extractor
// library comes in: x8.o and f8.u_2 are a media extractor's input and byte buffer, declared nowhere,
// and no media library is in the pom.
package app.time;

import f8.u_2;

final class ParsedOffsetRest {
    /**
     * Reads an 8-byte header into [source] and returns its int and its unsigned int.
     */
    public static final ParsedOffset readFrom(x8.o buffer, u_2 source) {
        buffer.a(0, 8, source.a);
        source.I(0);

        // The first read becomes nanos and the second becomes seconds, matching the (int, long)
        // constructor.
        return new ParsedOffset(source.j(), source.n());
    }
}
