package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$PhoneNumber;

/** Builder of LivekitPhoneNumber$PhoneNumber (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class PhoneNumberBuilder extends GeneratedMessageLite.Builder {
    public PhoneNumberBuilder(LivekitPhoneNumber$PhoneNumber defaultInstance) {
        super(defaultInstance);
    }
}
