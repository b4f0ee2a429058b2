package proto;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$PurchasePhoneNumberRequest;

/** Builder of LivekitPhoneNumber$PurchasePhoneNumberRequest (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class PurchasePhoneNumberRequestBuilder extends GeneratedMessageLite.Builder {
    public PurchasePhoneNumberRequestBuilder(LivekitPhoneNumber$PurchasePhoneNumberRequest defaultInstance) {
        super(defaultInstance);
    }
}
