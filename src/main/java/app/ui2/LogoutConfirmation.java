/*
 * Immutable view status carrying whether the request came from the profile. Equality and hashing
 * depend only on that flag, so two instances with the same flag are equal and share a hash.
 */
package app.ui2;

public final class LogoutConfirmation implements ViewStatus {
    public final boolean fromProfile;

    public LogoutConfirmation(boolean fromProfile) {
        this.fromProfile = fromProfile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LogoutConfirmation) {
                LogoutConfirmation other = (LogoutConfirmation) o;
                if (fromProfile == other.fromProfile) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(fromProfile);
    }

    @Override
    public final String toString() {
        return "LogoutConfirmation(fromProfile=" + fromProfile + ")";
    }

}
