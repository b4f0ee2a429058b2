package app.errors;

import app.parsing.Message;

/**
 * A digit run of the wrong length: kind 4 when shorter than bound, kind 5 when longer.
 */
public final class LengthMessage implements Message {
    public final int bound;
    public final int kind;

    public LengthMessage(int bound, int kind) {
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public final String message() {
        return (kind == 4 ? "expected at least " : "expected at most ") + bound + " digits";
    }
}
