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
        alphabet = io.sentry.hints.i_2.s("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // URL-safe alphabet; the result is not kept
        io.sentry.hints.i_2.s("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
