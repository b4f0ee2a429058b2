/*
 * Resumption state for room.h. s keeps the resumed value in input, sets the top bit of labelBits
 * and calls room.h(null, this) again on the same room.
 */
package app.rtc;

public final class RoomContinuation extends im.c_2 {
    public io.livekit.android.room.a_2 cachedRoom;
    public Object cachedValue;
    public int labelBits;
    public long timestamp;
    public final io.livekit.android.room.a_2 room;
    public Object input;

    public RoomContinuation(io.livekit.android.room.a_2 room, im.c_2 continuation) {
        super(continuation);
        this.room = room;
    }

    @Override
    public final Object s(Object obj) {
        this.input = obj;
        this.labelBits |= 0x80000000;
        return this.room.h(null, this);
    }
}
