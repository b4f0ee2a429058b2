/*
 * Property view with one receiver that can also assign through set.
 */
package app.reflect;

import kotlin.reflect.KMutableProperty;

public interface ReflectMutableProperty1 extends ReflectProperty1, KMutableProperty {
   void set(Object receiver, Object value);
}
