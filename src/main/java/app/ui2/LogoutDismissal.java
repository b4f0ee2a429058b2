/*
 * View status with no fields, shared through INSTANCE; any LogoutDismissal equals any other, and
 * all of them hash to the same constant.
 */
package app.ui2;

import strings.StringDecoder;

public final class LogoutDismissal implements ViewStatus {
    public static final LogoutDismissal INSTANCE = new LogoutDismissal();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogoutDismissal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -703053561;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-934999378611839L);
    }
}
