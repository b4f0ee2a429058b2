package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitCloudAgent$UpdateAgentSecretsResponse;

/** Builder of LivekitCloudAgent$UpdateAgentSecretsResponse (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class UpdateAgentSecretsResponseBuilder extends GeneratedMessageLite.Builder {
    public UpdateAgentSecretsResponseBuilder(LivekitCloudAgent$UpdateAgentSecretsResponse defaultInstance) {
        super(defaultInstance);
    }
}
