package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitCloudAgent$AgentSecret;

/** Builder of LivekitCloudAgent$AgentSecret (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class AgentSecretBuilder extends GeneratedMessageLite.Builder {
    public AgentSecretBuilder(LivekitCloudAgent$AgentSecret defaultInstance) {
        super(defaultInstance);
    }
}
