package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitCloudAgent$UpdateAgentRequest;

/** Builder of LivekitCloudAgent$UpdateAgentRequest (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class UpdateAgentRequestBuilder extends GeneratedMessageLite.Builder {
    public UpdateAgentRequestBuilder(LivekitCloudAgent$UpdateAgentRequest defaultInstance) {
        super(defaultInstance);
    }
}
