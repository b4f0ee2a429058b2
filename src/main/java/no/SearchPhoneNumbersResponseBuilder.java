package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$SearchPhoneNumbersResponse;

/** Builder of LivekitPhoneNumber$SearchPhoneNumbersResponse (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class SearchPhoneNumbersResponseBuilder extends GeneratedMessageLite.Builder {
    public SearchPhoneNumbersResponseBuilder(LivekitPhoneNumber$SearchPhoneNumbersResponse defaultInstance) {
        super(defaultInstance);
    }
}
