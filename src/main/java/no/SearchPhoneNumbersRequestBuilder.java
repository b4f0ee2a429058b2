package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$SearchPhoneNumbersRequest;

/** Builder of LivekitPhoneNumber$SearchPhoneNumbersRequest (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class SearchPhoneNumbersRequestBuilder extends GeneratedMessageLite.Builder {
    public SearchPhoneNumbersRequestBuilder(LivekitPhoneNumber$SearchPhoneNumbersRequest defaultInstance) {
        super(defaultInstance);
    }
}
