package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$ListPhoneNumbersRequest;

/** Builder of LivekitPhoneNumber$ListPhoneNumbersRequest (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class ListPhoneNumbersRequestBuilder extends GeneratedMessageLite.Builder {
    public ListPhoneNumbersRequestBuilder(LivekitPhoneNumber$ListPhoneNumbersRequest defaultInstance) {
        super(defaultInstance);
    }
}
