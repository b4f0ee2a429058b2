/*
 * Allocates instances of a given class through one strategy chosen when this class loads. The
 * static initialiser first tries sun.misc.Unsafe.allocateInstance, then ObjectStreamClass's
 * private newInstance with a constructor id, then ObjectInputStream's private newInstance. If none
 * of these works it uses FallbackAllocator. The first strategy whose lookup succeeds becomes the
 * shared allocator.
 */
package reflect;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectAllocator {

  public abstract Object allocate(Class clazz) throws IllegalAccessException, InvocationTargetException;

  public static final ObjectAllocator allocator;

  // Picks the first allocation strategy that this runtime supports.
  static {
    ObjectAllocator selected = null;
    try {
      // An Exception at any step, such as a missing class, field or method or a refused
      // setAccessible, drops to the next strategy.
      Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
      Field f = unsafeClass.getDeclaredField("theUnsafe");
      f.setAccessible(true);
      Object unsafe = f.get(null);
      Method allocateMethod = unsafeClass.getMethod("allocateInstance", Class.class);

      selected = new UnsafeAllocator(allocateMethod, unsafe);
    } catch (Exception ignored) {
      try {
        Class<?> allocatorClass = ObjectStreamClass.class;
        Method nonstaticId = allocatorClass.getDeclaredMethod("getConstructorId", Class.class);
        nonstaticId.setAccessible(true);
        // The constructor id for Object.class is computed once here and stored in the allocator.
        int constructorId = (int) nonstaticId.invoke(null, Object.class);
        Method privateAllocatorMethod = allocatorClass.getDeclaredMethod("newInstance", Class.class, int.class);
        privateAllocatorMethod.setAccessible(true);
        selected = new ConstructorIdAllocator(constructorId, privateAllocatorMethod);
      } catch (Exception ignored2) {
        try {
          Class<?> allocatorClass = ObjectInputStream.class;
          Method privateAllocatorMethod = allocatorClass.getDeclaredMethod("newInstance", Class.class, Class.class);
          privateAllocatorMethod.setAccessible(true);
          selected = new ObjectInputStreamAllocator(privateAllocatorMethod);

        } catch (Exception ignored3) {
          // Reached only when all three reflective attempts have thrown an Exception.
          selected = new FallbackAllocator();
        }
      }
    }
    // Assigned exactly once, so every caller shares the same strategy.
    allocator = selected;
  }
}
