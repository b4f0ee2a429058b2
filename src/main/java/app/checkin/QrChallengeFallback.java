/*
 * A value type with no fields. Every instance equals every other, hashes as
 * Boolean.hashCode(false) and prints with submitting=false, so any two instances are
 * interchangeable.
 */
package app.checkin;

public final class QrChallengeFallback {

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof QrChallengeFallback)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    public final String toString() {
        return "QrChallengeFallback(submitting=false)";
    }
}
