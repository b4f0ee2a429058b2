/*
 * Reflective callable: call it positionally or with a parameter map, and query its parameters,
 * return type, type parameters, visibility and modality.
 */
package app.reflect;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KType;

import java.util.List;
import java.util.Map;

public interface ReflectCallable extends KAnnotatedElement {
   Object call(Object... args);

   Object callBy(Map args);

   List getParameters();

   KType getReturnType();

   List getTypeParameters();

   Visibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();
}
