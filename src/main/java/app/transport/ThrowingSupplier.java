/*
 * Runs one of four actions on a held payload, chosen by kind, and lets any Throwable out
 * unchanged, including checked exceptions. Kind 0 writes a byte array into a new kotlinx.io
 * Buffer, kind 1 returns a peek source over a Source, kind 2 closes a Source and returns Unit, and
 * any other kind returns the payload itself.
 */
package app.transport;

import kotlinx.io.Buffer;
import kotlinx.io.Source;
import app.function.NullaryFunction;
import kotlin.Unit;

public final class ThrowingSupplier implements NullaryFunction {
    public final int kind;
    public final Object payload;

    public ThrowingSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // payload must match kind. A wrong type raises ClassCastException, which the
                    // catch rethrows as it is.
                    byte[] data = (byte[]) this.payload;
                    int n = data.length;
                    Buffer chunk = new Buffer();
                    // Writes the whole array, from index 0 to its length; an empty array yields an
                    // empty Buffer.
                    chunk.write(data, 0, n);
                    return chunk;
                case 1:
                    // peek gives a source that reads ahead without consuming bytes from the
                    // original Source.
                    return ((Source) this.payload).peek();
                case 2:
                    ((Source) this.payload).close();
                    return Unit.INSTANCE;
                default:
                    return this.payload;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw here only lets the compiler see that the method
            // ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown without
        // wrapping, whether it is checked or not.
        throw (T) thrown;
    }
}
