/*
 * Holds resume state for DialogHelper.awaitResult. s saves the delivered result, marks the
 * resumption in label's sign bit, and calls awaitResult again with this object.
 */
package app.core6;

import app.dialog.DialogHelper;
import app.markdown.StyleBuilder;

public final class SessionContinuation extends im.c_2 {
    /**
     * Slot for a StyleBuilder kept across the suspension.
     */
    public StyleBuilder style;
    public Object result;
    public int label;
    public final DialogHelper dialog;

    public SessionContinuation(DialogHelper dialog, im.c_2 continuation) {
        super(continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return dialog.awaitResult(this);
    }
}
