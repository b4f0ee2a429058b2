/*
 * Two-argument function type over Objects, bridging Kotlin's Function2.
 */
package app.function;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object o, Object o2);

}
