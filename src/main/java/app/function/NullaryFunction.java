/*
 * Zero-argument function type returning an Object, bridging Kotlin's Function0.
 */
package app.function;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();

}
