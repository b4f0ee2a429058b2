/*
 * Built once during class initialization: an array sized to ReadState.values() holds 1 at Read's
 * ordinal, 2 at Unread's, and 0 everywhere else.
 */
package app.ui;

public abstract class ReadStateSwitchMap {
    // Maps ReadState ordinals to switch case numbers.
    public static final int[] $SwitchMap$app$ui$ReadState;

    static {
        int[] values = new int[ReadState.values().length];
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 instead of
        // failing class setup.
        try {
            values[ReadState.Read.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ReadState.Unread.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$ReadState = values;
    }
}
