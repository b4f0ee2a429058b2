package app.function;

/**
 * One-argument callback returning Object; callers cast the result themselves.
 */
public interface UnaryFunction extends kotlin.Function {
    Object invoke(Object arg0);

}
