package app.function;

/**
 * Two-argument callback; arguments and result are untyped, so callers cast them.
 */
public interface BinaryFunction extends kotlin.Function {
    Object invoke(Object o, Object o2);

}
