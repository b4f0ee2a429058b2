/*
 * Callable function view that adds external, infix, inline, operator and suspend queries.
 */
package app.reflect;

import kotlin.Function;

public interface ReflectFunction extends ReflectCallable, Function {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
