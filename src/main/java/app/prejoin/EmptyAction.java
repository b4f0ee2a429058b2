package app.prejoin;

/**
 * Shared action that returns the unit value and has no side effects.
 */
public final class EmptyAction implements rm.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public final Object invoke() {
        return kotlin.a0_2.a;
    }
}
