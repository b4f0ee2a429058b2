/*
 * Memberless marker interface extending Kotlin's Function type.
 */
package app.function;

public interface EmptyFunction extends kotlin.Function {
}
