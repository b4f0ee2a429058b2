/*
 * Lookup table from Severity ordinals to small case numbers for switch statements: Info maps to 1,
 * Warning to 2 and Error to 3. Entries for any other constant stay 0.
 */
package app.core6;

public abstract class SeverityMapping {
    public static final int[] $SwitchMap$core$Severity;

    static {
        int[] ordinals = new int[Severity.values().length];
        // Catching NoSuchFieldError lets the table still build if a constant is absent at runtime.
        // That entry is simply left at 0.
        try {
            ordinals[Severity.Info.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Severity.Warning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Severity.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$core$Severity = ordinals;
    }
}
