/*
 * Another memberless marker interface extending Kotlin's Function type.
 */
package app.function;

public interface FunctionMarker extends kotlin.Function {
}
