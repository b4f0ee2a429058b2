package app.results;

import app.parsing.Message;

/**
 * A parsed value that could not be stored because the target already held another one.
 */
public final class ParsedValue implements Message {
    public final Object conflicting;

    public ParsedValue(Object conflicting) {
        this.conflicting = conflicting;
    }

    @Override
    public final String message() {
        return "attempted to overwrite the existing value '" + conflicting + "'";
    }
}
