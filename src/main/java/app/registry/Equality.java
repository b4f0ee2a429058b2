/*
 * True for the same reference, both null included; otherwise false when first is null, else the
 * result of first.equals(second).
 */
package app.registry;

public abstract class Equality {
    public static boolean areEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
