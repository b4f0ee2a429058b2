package app.function;

/**
 * Zero-argument callback; callers cast the returned Object to the type they expect.
 */
public interface NullaryFunction extends kotlin.Function {
    Object invoke();

}
