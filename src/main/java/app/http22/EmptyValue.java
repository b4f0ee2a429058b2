/*
 * Stateless class that exposes one shared instance through EMPTY.
 */
package app.http22;

public final class EmptyValue {


    public static final EmptyValue EMPTY = new EmptyValue();
}
