package app.reflect;

import app.function.NullaryFunction;

/**
 * A property read without a receiver; get returns its value.
 */
public interface ReflectProperty0 extends ReflectProperty, NullaryFunction {
   Object get();
}
