/*
 * Five-argument function type over Objects, built on Kotlin's Function marker.
 */
package app.function;

public interface QuinaryFunction extends kotlin.Function {
    Object invoke(Object o, Object o2, Object o3, Object o4, Object o5);

}
