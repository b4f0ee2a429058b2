package app.reflect;

import java.util.List;
import java.util.Map;

/**
 * call takes positional arguments; callBy takes arguments keyed in a map.
 */
public interface ReflectCallable extends ReflectAnnotated {
   Object call(Object... args);

   Object callBy(Map args);

   List getParameters();

   StateMarker getReturnType();

   List getTypeParameters();

   Visibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();
}
