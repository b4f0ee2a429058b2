package no;

/** A phone number's kind in LivekitPhoneNumber$PhoneNumber, by its wire number (written from its callers). */
public enum PhoneNumberType {
    PHONE_NUMBER_TYPE_UNKNOWN(0),
    PHONE_NUMBER_TYPE_MOBILE(1),
    PHONE_NUMBER_TYPE_LOCAL(2),
    PHONE_NUMBER_TYPE_TOLL_FREE(3),
    UNRECOGNIZED(-1);

    private final int number;

    PhoneNumberType(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
