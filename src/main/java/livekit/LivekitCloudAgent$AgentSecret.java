package livekit;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import no.AgentSecretBuilder;
import no.AgentSecretOrBuilder;

/** One secret of a cloud agent (string name = 1, bytes value = 2), written from the agent create and update requests. */
public final class LivekitCloudAgent$AgentSecret extends GeneratedMessageLite implements AgentSecretOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    private static final LivekitCloudAgent$AgentSecret DEFAULT_INSTANCE;
    private String name_ = "";
    private ByteString value_ = ByteString.EMPTY;

    private LivekitCloudAgent$AgentSecret() {
    }

    public static LivekitCloudAgent$AgentSecret getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getValue() {
        return this.value_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitCloudAgent$AgentSecret();
            case NEW_BUILDER:
                return new AgentSecretBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\n", new Object[]{"name_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitCloudAgent$AgentSecret.class) {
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
        LivekitCloudAgent$AgentSecret agentSecret = new LivekitCloudAgent$AgentSecret();
        DEFAULT_INSTANCE = agentSecret;
        GeneratedMessageLite.registerDefaultInstance(LivekitCloudAgent$AgentSecret.class, agentSecret);
    }
}
