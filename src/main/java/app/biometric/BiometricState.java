package app.biometric;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Whether biometric unlock is available on the device, and if so whether it is turned on.
 */
public enum BiometricState {
    NotAvailable,
    Enabled,
    Disabled;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BiometricState() {}
}
