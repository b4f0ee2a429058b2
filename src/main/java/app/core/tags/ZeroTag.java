/*
 * Subclass of TagBase whose shared instance, ZERO, is built with the value 0.
 */
package app.core.tags;

public final class ZeroTag
extends TagBase {
    public static final ZeroTag ZERO = new ZeroTag(0);

    public ZeroTag(int n) {
        super(n);
    }
}
