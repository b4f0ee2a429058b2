package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$GetPhoneNumberRequest;

/** Builder of LivekitPhoneNumber$GetPhoneNumberRequest (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class GetPhoneNumberRequestBuilder extends GeneratedMessageLite.Builder {
    public GetPhoneNumberRequestBuilder(LivekitPhoneNumber$GetPhoneNumberRequest defaultInstance) {
        super(defaultInstance);
    }
}
