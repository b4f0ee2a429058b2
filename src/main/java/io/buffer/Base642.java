package io.buffer;

/**
 * Base64 alphabet.
 */
public abstract class Base642 {

    /**
     * Standard alphabet bytes, indexed by six-bit value; for example 62 maps to '+' and 63 to '/'.
     */
    public static final byte[] alphabet;

    static {
        alphabet = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        // URL-safe alphabet; the result is not kept
        okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
