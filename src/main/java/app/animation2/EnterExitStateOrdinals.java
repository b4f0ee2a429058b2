/*
 * Maps each EnterExitState ordinal to a switch case number: Visible 1, PreEnter 2, PostExit 3.
 */
package app.animation2;

public abstract class EnterExitStateOrdinals {
    public static final int[] $SwitchMap$app$animation2$EnterExitState;

    static {
        // The array is sized by values() so each constant has a slot; a NoSuchFieldError for a
        // constant leaves its slot at 0.
        int[] ordinals = new int[EnterExitState.values().length];
        try {
            ordinals[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$animation2$EnterExitState = ordinals;
    }
}
