package app.syvotro;

/**
 * The client option SyvoTroSource shares; kind tells which one.
 */
public final class SyvoTroOption {
    public final int kind;

    public SyvoTroOption(int kind) {
        this.kind = kind;
    }
}
