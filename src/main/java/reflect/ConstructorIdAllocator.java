/*
 * Creates an instance of a given class by reflectively calling a stored static method with that
 * class and a stored id.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Allocates through ObjectStreamClass.newInstance with Object's constructor id. */
final class ConstructorIdAllocator extends ObjectAllocator {
    private final int constructorId;
    private final Method newInstance;

    ConstructorIdAllocator(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public Object allocate(Class clazz) throws IllegalAccessException, InvocationTargetException {
        // A null receiver makes this a static call; whatever that method throws comes back wrapped
        // in InvocationTargetException.
        return newInstance.invoke(null, clazz, constructorId);
    }
}
