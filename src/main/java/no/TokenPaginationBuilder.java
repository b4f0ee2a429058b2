package no;

import com.google.protobuf.GeneratedMessageLite;
import livekit.LivekitModels$TokenPagination;

/** Builder of LivekitModels$TokenPagination (written from its callers: newBuilder and dynamicMethod's NEW_BUILDER). */
public final class TokenPaginationBuilder extends GeneratedMessageLite.Builder {
    public TokenPaginationBuilder(LivekitModels$TokenPagination defaultInstance) {
        super(defaultInstance);
    }
}
