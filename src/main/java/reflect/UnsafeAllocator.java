/*
 * Creates an instance of a given class by reflectively calling a stored allocation method on a
 * stored receiver.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through Unsafe.allocateInstance; no constructor runs. */
final class UnsafeAllocator extends ObjectAllocator {
    private final Method allocateMethod;
    private final Object unsafe;

    UnsafeAllocator(Method allocateMethod, Object unsafe) {
        this.allocateMethod = allocateMethod;
        this.unsafe = unsafe;
    }

    @Override
    public Object allocate(Class clazz) throws IllegalAccessException, InvocationTargetException {
        // Unlike the static calls in the other allocators, this one needs the stored receiver as
        // its target.
        return allocateMethod.invoke(unsafe, clazz);
    }
}
