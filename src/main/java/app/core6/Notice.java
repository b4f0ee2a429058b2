/*
 * Immutable value that pairs a version code with a mandatory flag. equals, hashCode and toString
 * are all based on those two fields.
 */
package app.core6;

public final class Notice {

    public final int versionCode;

    public final boolean mandatory;

    public Notice(int versionCode, boolean mandatory) {
        this.versionCode = versionCode;
        this.mandatory = mandatory;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal at once. Otherwise the other object must be a Notice
        // whose two fields both match.
        if (this != obj) {
            if (!(obj instanceof Notice)) {
                return false;
            }
            Notice notice = (Notice) obj;
            if (versionCode != notice.versionCode || mandatory != notice.mandatory) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: versionCode 5 with mandatory true gives 5 × 31 + 1231 = 1386, since
        // Boolean.hashCode(true) is 1231.
        int hashCode = Integer.hashCode(versionCode) * 31;
        return Boolean.hashCode(mandatory) + hashCode;
    }

    @Override
    public final String toString() {
        return "Notice(versionCode=" + versionCode + ", mandatory=" + mandatory + ")";
    }
}
