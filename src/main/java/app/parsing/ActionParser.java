package app.parsing;

import app.lambdas.LambdaDispatcher;

public final class ActionParser implements Parser {
    public final LambdaDispatcher action;

    public ActionParser(LambdaDispatcher action) {
        this.action = action;
    }

    /**
     * Runs the action against the state but consumes no input, so the cursor comes back unchanged.
     */
    @Override
    public final Object apply(ParseState state, String source, int cursor) {
        action.invoke(state);
        return cursor;
    }
}
