/*
 * One-argument function type over Objects, bridging Kotlin's Function1.
 */
package app.function;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object arg0);

}
