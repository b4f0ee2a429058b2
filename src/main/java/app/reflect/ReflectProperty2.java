/*
 * Property view typed as a two-argument function, with no members of its own.
 */
package app.reflect;

import kotlin.reflect.KProperty;

import app.function.BinaryFunction;

public interface ReflectProperty2 extends KProperty, BinaryFunction {
}
