package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$ReleasePhoneNumbersRequest;

/** Builder of LivekitPhoneNumber$ReleasePhoneNumbersRequest (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class ReleasePhoneNumbersRequestBuilder extends GeneratedMessageLite.Builder {
    public ReleasePhoneNumbersRequestBuilder(LivekitPhoneNumber$ReleasePhoneNumbersRequest defaultInstance) {
        super(defaultInstance);
    }
}
