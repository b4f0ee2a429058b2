/*
 * Parser step that runs the stored action on the parse state for its side effect, consumes no
 * input and returns the cursor unchanged.
 */
package app.parsing;

import kotlin.jvm.functions.Function1;

public final class ActionParser implements Parser {
    public final Function1 action;

    public ActionParser(Function1 action) {
        this.action = action;
    }

    @Override
    public final Object apply(Object state, String source, int cursor) {
        action.invoke(state);
        return cursor;
    }
}
