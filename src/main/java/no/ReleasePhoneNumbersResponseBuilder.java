package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$ReleasePhoneNumbersResponse;

/** Builder of LivekitPhoneNumber$ReleasePhoneNumbersResponse (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class ReleasePhoneNumbersResponseBuilder extends GeneratedMessageLite.Builder {
    public ReleasePhoneNumbersResponseBuilder(LivekitPhoneNumber$ReleasePhoneNumbersResponse defaultInstance) {
        super(defaultInstance);
    }
}
