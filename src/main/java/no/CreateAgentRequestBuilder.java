package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitCloudAgent$CreateAgentRequest;

/** Builder of LivekitCloudAgent$CreateAgentRequest (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class CreateAgentRequestBuilder extends GeneratedMessageLite.Builder {
    public CreateAgentRequestBuilder(LivekitCloudAgent$CreateAgentRequest defaultInstance) {
        super(defaultInstance);
    }
}
