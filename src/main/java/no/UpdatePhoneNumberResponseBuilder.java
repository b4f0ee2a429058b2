package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$UpdatePhoneNumberResponse;

/** Builder of LivekitPhoneNumber$UpdatePhoneNumberResponse (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class UpdatePhoneNumberResponseBuilder extends GeneratedMessageLite.Builder<LivekitPhoneNumber$UpdatePhoneNumberResponse, UpdatePhoneNumberResponseBuilder> {
    public UpdatePhoneNumberResponseBuilder(LivekitPhoneNumber$UpdatePhoneNumberResponse defaultInstance) {
        super(defaultInstance);
    }
}
