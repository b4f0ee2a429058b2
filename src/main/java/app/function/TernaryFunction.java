/*
 * Three-argument function type over Objects, bridging Kotlin's Function3.
 */
package app.function;

public interface TernaryFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object o, Object o2, Object o3);

}
