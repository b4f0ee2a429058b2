package app.reflect;

public interface ReflectMutableProperty1 extends ReflectProperty1, ReflectProperty {
   /**
    * Writes the value to this property on the given receiver.
    */
   void set(Object receiver, Object value);
}
