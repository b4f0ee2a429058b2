/*
 * Cell tower record carrying two text parts, major and minor numbers, optional start and end
 * values, and a timestamp. Its cell id is a key built once in the constructor from the text parts
 * and the numbers.
 */
package app.core6;

import strings.StringDecoder;

public final class ScreenCaptureNotice extends CellTowerInfo {
    public final String key;
    public final int major;
    public final int minor;
    public final String prefix;
    public final String suffix;
    public final Integer startValue;
    public final Integer endValue;
    public final long timestamp;

    public ScreenCaptureNotice(String prefix, String suffix, int major, int minor, Integer startValue, Integer endValue, long timestamp) {
        // The decoded values are not kept.
        StringDecoder.decode(-1162439371771519L);
        StringDecoder.decode(-1162456551640703L);
        this.prefix = prefix;
        this.suffix = suffix;
        this.major = major;
        this.minor = minor;
        this.startValue = startValue;
        this.endValue = endValue;
        this.timestamp = timestamp;
        // minor is placed before major. Example: prefix "a", suffix "b", major 3 and minor 7 give
        // "a-b-7-3". A null prefix or suffix appears as "null".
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
