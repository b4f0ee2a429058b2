/*
 * Casts each argument to e_2 and returns its a(); other types throw ClassCastException.
 */
package app.mapping;

import com.microsoft.clarity.d.e_2;

import java.util.function.ToLongFunction;

public final class LongKeyMapper implements ToLongFunction {
    @Override
    public final long applyAsLong(Object obj) {
        return ((e_2) obj).a();
    }
}
