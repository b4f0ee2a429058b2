/*
 * Subclass of TagBase whose shared instance, ONE, is built with the value 1.
 */
package app.core.tags;

public final class OneTag
extends TagBase {
    public static final OneTag ONE = new OneTag(1);

    public OneTag(int n) {
        super(n);
    }
}
