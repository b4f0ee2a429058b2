package app.reflect;

import app.function.UnaryFunction;

public interface ReflectProperty1 extends ReflectProperty, UnaryFunction {
   void ensureAccessible();

   /**
    * Reads this property from the receiver passed in.
    */
   Object get(Object receiver);
}
