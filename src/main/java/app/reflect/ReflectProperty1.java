/*
 * Property view read from one receiver through get, plus ensureAccessible.
 */
package app.reflect;

import kotlin.reflect.KProperty;

import app.function.UnaryFunction;

public interface ReflectProperty1 extends KProperty, UnaryFunction {
   void ensureAccessible();

   Object get(Object receiver);
}
