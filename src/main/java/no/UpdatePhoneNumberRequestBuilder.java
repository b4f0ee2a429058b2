package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$UpdatePhoneNumberRequest;

/** Builder of LivekitPhoneNumber$UpdatePhoneNumberRequest (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class UpdatePhoneNumberRequestBuilder extends GeneratedMessageLite.Builder<LivekitPhoneNumber$UpdatePhoneNumberRequest, UpdatePhoneNumberRequestBuilder> {
    public UpdatePhoneNumberRequestBuilder(LivekitPhoneNumber$UpdatePhoneNumberRequest defaultInstance) {
        super(defaultInstance);
    }
}
