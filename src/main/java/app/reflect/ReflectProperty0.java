/*
 * Property view with no receiver, read through get with no arguments.
 */
package app.reflect;

import kotlin.reflect.KProperty;

import app.function.NullaryFunction;

public interface ReflectProperty0 extends KProperty, NullaryFunction {
   Object get();
}
