package app.function;

/**
 * Three-argument callback; arguments and result are untyped, so callers cast them.
 */
public interface TernaryFunction extends kotlin.Function {
    Object invoke(Object o, Object o2, Object o3);

}
