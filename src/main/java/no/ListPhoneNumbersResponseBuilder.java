package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$ListPhoneNumbersResponse;

/** Builder of LivekitPhoneNumber$ListPhoneNumbersResponse (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class ListPhoneNumbersResponseBuilder extends GeneratedMessageLite.Builder {
    public ListPhoneNumbersResponseBuilder(LivekitPhoneNumber$ListPhoneNumbersResponse defaultInstance) {
        super(defaultInstance);
    }
}
