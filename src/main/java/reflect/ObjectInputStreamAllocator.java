/*
 * Creates an instance of a given class by reflectively calling a stored static method with the
 * class and Object.class as the constructor class to use.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through ObjectInputStream.newInstance, running Object's constructor only. */
final class ObjectInputStreamAllocator extends ObjectAllocator {
    private final Method newInstance;

    ObjectInputStreamAllocator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object allocate(Class clazz) throws IllegalAccessException, InvocationTargetException {
        return newInstance.invoke(null, clazz, Object.class);
    }
}
