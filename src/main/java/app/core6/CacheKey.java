/*
 * Immutable sample of one cell tower's identity and signal readings. It extends CellTowerInfo and
 * reports a derived key as its cell id, together with its own timestamp.
 */
package app.core6;

import strings.StringDecoder;

public final class CacheKey extends CellTowerInfo {
    public final String tac;
    public final String cid;
    public final int level;
    public final int rssi;
    public final Integer rsrp;
    public final Integer rsrq;
    public final Integer sinr;
    public final long timestamp;
    public final String key;

    public CacheKey(String str, String str2, int i, int i2, Integer num, Integer num2, Integer num3, long j) {
        super();
        // The decoded values are discarded, and the fields below come only from the arguments.
        StringDecoder.decode(-1139289498046079L);
        StringDecoder.decode(-1139306677915263L);
        this.tac = str;
        this.cid = str2;
        this.level = i;
        this.rssi = i2;
        this.rsrp = num;
        this.rsrq = num2;
        this.sinr = num3;
        this.timestamp = j;
        // For example, tac "12", cid "345", level 3 and rssi -70 give "12-345-3--70". rsrp, rsrq,
        // sinr and timestamp are left out, so samples that differ only in those share a key.
        this.key = str + "-" + str2 + "-" + i + "-" + i2;
    }

    @Override
    public final String getCellId() {
        return this.key;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
