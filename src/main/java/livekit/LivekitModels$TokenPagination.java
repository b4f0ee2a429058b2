package livekit;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import no.TokenPaginationBuilder;

/** LiveKit's page token message (string token = 1), written from the phone-number list and search messages. */
public final class LivekitModels$TokenPagination extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int TOKEN_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private static final LivekitModels$TokenPagination DEFAULT_INSTANCE;
    private String token_ = "";

    private LivekitModels$TokenPagination() {
    }

    public static LivekitModels$TokenPagination getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TokenPaginationBuilder newBuilder(LivekitModels$TokenPagination prototype) {
        return (TokenPaginationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public String getToken() {
        return this.token_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitModels$TokenPagination();
            case NEW_BUILDER:
                return new TokenPaginationBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"token_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitModels$TokenPagination.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        LivekitModels$TokenPagination tokenPagination = new LivekitModels$TokenPagination();
        DEFAULT_INSTANCE = tokenPagination;
        GeneratedMessageLite.registerDefaultInstance(LivekitModels$TokenPagination.class, tokenPagination);
    }
}
