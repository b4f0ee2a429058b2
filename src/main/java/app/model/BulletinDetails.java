/*
 * Serializable notice detail identified by a numeric id. Equality, hashing and toString use only
 * id and ignore the inherited name.
 */
package app.model;

import kotlinx.serialization.internal.PluginExceptionsKt;
import serial.annotations.SerializeWith;
import strings.StringDecoder;

@SerializeWith
public final class BulletinDetails extends KindBase {
    public static final TimedNoticeCompanion Companion = new TimedNoticeCompanion();

    public final long id;

    /**
     * Deserialization constructor where seen is a bitmask of the fields that were read. Bits 0 and
     * 1 must both be set: seen 1 gives 1&3=1 and throws, while seen 7 gives 3 and passes.
     */
    public BulletinDetails(long id, String name, int seen) {
        super(name);
        // Both serialized fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TimedNoticeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BulletinDetails)) {
            return false;
        }
        BulletinDetails bulletinDetails = (BulletinDetails) o;
        return id == bulletinDetails.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public final String toString() {
        return "BulletinDetails(id=" + id + ")";
    }

    /**
     * Direct constructor that sets a fixed decoded name and skips the field-presence check.
     */
    public BulletinDetails(long id) {
        super(StringDecoder.decode(-1082939527122559L), 0);
        this.id = id;
    }
}
