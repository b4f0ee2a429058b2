package app.prejoin;

/**
 * Implements v7.d_2 with an a method that does nothing.
 */
public final class NoOpListener implements v7.d_2 {
    public final void a() {
    }
}
