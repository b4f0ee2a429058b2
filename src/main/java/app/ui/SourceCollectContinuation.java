/*
 * Continuation frame for kind 0 of SwitchableFlow.d. s saves the resume result, sets label's sign
 * bit and re-enters d, which clears that bit and continues from the stored label.
 */
package app.ui;

public final class SourceCollectContinuation extends im.c_2 {
    public int label;
    public final SwitchableFlow owner;
    public Object result;

    public SourceCollectContinuation(SwitchableFlow switchableFlow, gm.c_2 completion) {
        super(completion);
        this.owner = switchableFlow;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, this);
    }
}
