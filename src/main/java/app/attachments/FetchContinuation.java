/*
 * Resumption state for loader.b. s records the resumed value in input, sets the top bit of
 * labelBits and calls loader.b again, passing null and itself.
 */
package app.attachments;

import app.auth.r0_2;

import java.util.ArrayList;

public final class FetchContinuation extends im.c_2 {
    public r0_2 items;
    public ArrayList results;
    public Object input;
    public int labelBits;
    public final b3.h_2 loader;

    public FetchContinuation(b3.h_2 loader, gm.c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object s(Object obj) {
        this.input = obj;
        this.labelBits |= 0x80000000;
        return this.loader.b(null, this);
    }
}
