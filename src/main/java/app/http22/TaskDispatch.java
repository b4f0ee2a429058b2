/*
 * Runs one of two unrelated deferred jobs, chosen by kind, which is fixed by the constructor that
 * was used. Kind 0, from the connection constructor, discards count bytes of buffered data for a
 * stream. It then sends RST_STREAM with CANCEL and drops the stream id from the connection's
 * pending set, swallowing IOException. Kind 1, from the TokenMatcher constructor, returns an error
 * message built from the expected token and a slice of the source text. Kind 0 waits in
 * TaskDispatch.rest.java.
 */
package app.http22;

import app.function.NullaryFunction;

import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

public final class TaskDispatch implements NullaryFunction {
    /**
     * Both kinds share these fields with different types, so invoke casts owner and source
     * according to kind.
     */
    public final int kind;
    public final Object owner;
    public final int id;
    public final Object source;
    public final int count;

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                PlainStringParserOperation owner = (PlainStringParserOperation) this.owner;
                String source = (String) this.source;
                int id = this.id;
                int count = this.count;
                // The slice covers count + 1 characters starting at id; for example, id 4 and
                // count 2 cover indices 4 to 6. The call throws if that range runs past the end of
                // the string.
                return "Expected " + owner.getString() + " but got " + source.subSequence(id, count + id + 1).toString();
            }
        }
    }

    public TaskDispatch(PlainStringParserOperation tokenMatcher, String str, int i, int i2) {
        this.kind = 1;
        this.owner = tokenMatcher;
        this.source = str;
        this.id = i;
        this.count = i2;
    }
}
