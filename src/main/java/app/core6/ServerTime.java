/*
 * Immutable value holding three millisecond readings: system wall-clock time, system elapsed time
 * and an offset. It provides equality over all three fields, a matching hash code and a text form.
 */
package app.core6;


public final class ServerTime {
    public final long systemCurrentMillis;
    public final long systemElapsedMillis;
    public final long offsetMillis;

    public ServerTime(long j, long j2, long j3) {
        this.systemCurrentMillis = j;
        this.systemElapsedMillis = j2;
        this.offsetMillis = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerTime)) {
            return false;
        }
        ServerTime serverTime = (ServerTime) obj;
        return this.systemCurrentMillis == serverTime.systemCurrentMillis && this.systemElapsedMillis == serverTime.systemElapsedMillis && this.offsetMillis == serverTime.offsetMillis;
    }

    @Override
    public final int hashCode() {
        // Computes (h(current)*31 + h(elapsed))*31 + h(offset), where Long.hashCode folds the high
        // 32 bits into the low bits. Small values hash to themselves, so (1,2,3) gives 33, then
        // 1026.
        return Long.hashCode(this.offsetMillis) + (Long.hashCode(this.systemCurrentMillis) * 31 + Long.hashCode(this.systemElapsedMillis)) * 31;
    }

    @Override
    public final String toString() {
        // For example, (1,2,3) prints as ServerTime(systemCurrentMillis=1, systemElapsedMillis=2,
        // offsetMillis=3).
        StringBuilder builder = new StringBuilder("ServerTime(systemCurrentMillis=").append(this.systemCurrentMillis).append(", systemElapsedMillis=");
        builder.append(this.systemElapsedMillis);
        builder.append(", offsetMillis=");
        builder.append(this.offsetMillis);
        builder.append(')');
        return builder.toString();
    }
}
