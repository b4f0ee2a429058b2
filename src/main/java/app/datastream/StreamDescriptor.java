/*
 * Value record for one open stream: its StreamInfo, open time and channel, plus a mutable read
 * length. Equality, hash and text form cover all four fields.
 */
package app.datastream;

import app.animation2.HashCodes;
import app.columns.MiscUtils;
import app.http.StreamInfo;
import kn.ChannelRef;

public final class StreamDescriptor {
    public final ChannelRef channel;
    public final long openTime;
    /**
     * This is the only mutable field and it starts at 0; equals and hashCode include it, so
     * changing it while the object is a hash key stops lookups from finding it.
     */
    public long readLength;
    public final StreamInfo streamInfo;

    public StreamDescriptor(StreamInfo streamInfo, long openTime, ChannelRef channel) {
        this.streamInfo = streamInfo;
        this.openTime = openTime;
        this.channel = channel;
        this.readLength = 0L;
    }

    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a
        // StreamDescriptor with all four fields matching.
        if (this != obj) {
            if (obj instanceof StreamDescriptor) {
                StreamDescriptor streamDescriptor = (StreamDescriptor) obj;
                if (this.streamInfo.equals(streamDescriptor.streamInfo) && this.openTime == streamDescriptor.openTime && this.channel.equals(streamDescriptor.channel) && this.readLength == streamDescriptor.readLength) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds streamInfo, openTime, channel and readLength in that order with factor 31, the
        // same fields equals compares.
        return Long.hashCode(this.readLength) + ((this.channel.hashCode() + HashCodes.combine(this.streamInfo.hashCode() * 31, 31, this.openTime)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Descriptor(streamInfo=");
        sb.append(this.streamInfo);
        sb.append(", openTime=");
        sb.append(this.openTime);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", readLength=");
        return MiscUtils.appendLongAndChar(sb, this.readLength, ')');
    }
}
