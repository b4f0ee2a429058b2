package no;

/**
 * A phone number's status by its wire number (written from its callers). The project names no
 * status but UNRECOGNIZED, so forNumber knows none and every status reads as UNRECOGNIZED.
 */
public enum PhoneNumberStatus {
    UNRECOGNIZED;

    public int getNumber() {
        return -1;
    }

    public static PhoneNumberStatus forNumber(int number) {
        return null;
    }
}
