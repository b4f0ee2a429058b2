package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitCloudAgent$SettingsParam;

/** Builder of LivekitCloudAgent$SettingsParam (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class LoadingState extends GeneratedMessageLite.Builder {
    public LoadingState(LivekitCloudAgent$SettingsParam defaultInstance) {
        super(defaultInstance);
    }
}
