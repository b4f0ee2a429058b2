/*
 * Maps each FormState ordinal to a stable case number (Loading 1, FailedToLoad 2, Ready 3), so
 * switches over FormState do not depend on ordinal order.
 */
package app.prejoin;

// Ordinal lookup table for switches over FormState.
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$prejoin$FormState;

    static {
        int[] ordinals = new int[FormState.values().length];
        // If that constant is missing at run time, the catch leaves its slot at 0, which matches
        // no case.
        try {
            ordinals[FormState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FormState.FailedToLoad.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FormState.Ready.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$prejoin$FormState = ordinals;
    }
}
