package proto;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitPhoneNumber$PurchasePhoneNumberResponse;

/** Builder of LivekitPhoneNumber$PurchasePhoneNumberResponse (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class PurchasePhoneNumberResponseBuilder extends GeneratedMessageLite.Builder {
    public PurchasePhoneNumberResponseBuilder(LivekitPhoneNumber$PurchasePhoneNumberResponse defaultInstance) {
        super(defaultInstance);
    }
}
