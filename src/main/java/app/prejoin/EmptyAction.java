package app.prejoin;

/**
 * Stateless singleton no-argument function that does nothing and returns Unit.
 */
public final class EmptyAction implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
