/*
 * Cell tower record with two text parts, major and minor numbers, an optional value and a
 * timestamp. Its cell id is a key composed once in the constructor from the text parts and the
 * numbers.
 */
package app.core6;

import strings.StringDecoder;

public final class UpdateNotice extends CellTowerInfo {
    public final String key;
    public final int major;
    public final int minor;
    public final String prefix;
    public final String suffix;
    public final Integer optionalValue;
    public final long timestamp;

    public UpdateNotice(String prefix, String suffix, int major, int minor, Integer optionalValue, long timestamp) {
        // The decoded values are not kept.
        StringDecoder.decode(-1126275747139199L);
        StringDecoder.decode(-1126292927008383L);
        this.prefix = prefix;
        this.suffix = suffix;
        this.major = major;
        this.minor = minor;
        this.optionalValue = optionalValue;
        this.timestamp = timestamp;
        // minor comes before major. Example: prefix "x", suffix "y", major 2 and minor 9 give
        // "x-y-9-2". A null text part appears as "null".
        this.key = prefix + "-" + suffix + "-" + minor + "-" + major;
    }

    @Override // app.core6.CellTowerInfo
    public final String getCellId() {
        return this.key;
    }

    @Override // app.core6.CellTowerInfo
    public final long getTimestamp() {
        return this.timestamp;
    }
}
