/*
 * Works out how many bytes of a padded HTTP/2 frame carry data.
 */
package app.http22;

import java.io.IOException;



public abstract class FrameHeaders {
    public static int remainingDataLength(int frameLength, int flags, int padding) throws IOException {
        // Flag 0x8 marks a padded frame, whose one-byte pad length field counts toward
        // frameLength.
        if ((flags & 8) != 0) {
            frameLength--;
        }
        // For example, length 10, padded, padding 4 gives 9 - 4 = 5; padding 10 throws.
        if (padding > frameLength) {
            throw new IOException("PROTOCOL_ERROR padding " + padding + " > remaining length " + frameLength);
        }
        return frameLength - padding;
    }
}
