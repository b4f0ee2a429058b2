package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$GetPhoneNumberResponse;

/** Builder of LivekitPhoneNumber$GetPhoneNumberResponse (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class GetPhoneNumberResponseBuilder extends GeneratedMessageLite.Builder {
    public GetPhoneNumberResponseBuilder(LivekitPhoneNumber$GetPhoneNumberResponse defaultInstance) {
        super(defaultInstance);
    }
}
