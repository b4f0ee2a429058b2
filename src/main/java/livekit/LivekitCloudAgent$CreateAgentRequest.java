package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import no.AgentSecretOrBuilder;
import no.CreateAgentRequestBuilder;

/**
 * Protobuf type {@code livekit.CreateAgentRequest}
 */
public final class LivekitCloudAgent$CreateAgentRequest extends
        GeneratedMessageLite
        implements MessageLiteOrBuilder {
    /**
     * <code>string agent_name = 1;</code>
     */
    public static final int AGENT_NAME_FIELD_NUMBER = 1;
    /**
     * <code>string cpu_req = 5;</code>
     */
    public static final int CPU_REQ_FIELD_NUMBER = 5;
    private static final LivekitCloudAgent$CreateAgentRequest DEFAULT_INSTANCE;
    /**
     * <code>int32 max_replicas = 4;</code>
     */
    public static final int MAX_REPLICAS_FIELD_NUMBER = 4;
    private static volatile Parser<LivekitCloudAgent$CreateAgentRequest>
            PARSER;
    /**
     * <code>repeated string regions = 6;</code>
     */
    public static final int REGIONS_FIELD_NUMBER = 6;
    /**
     * <code>int32 replicas = 3;</code>
     */
    public static final int REPLICAS_FIELD_NUMBER = 3;
    /**
     * <code>repeated .livekit.AgentSecret secrets = 2;</code>
     */
    public static final int SECRETS_FIELD_NUMBER = 2;

    static {
        LivekitCloudAgent$CreateAgentRequest defaultInstance = new LivekitCloudAgent$CreateAgentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LivekitCloudAgent$CreateAgentRequest.class,
                defaultInstance
        );
    }

    /**
     * <code>string agent_name = 1;</code>
     */
    private java.lang.String agentName_;
    /**
     * <code>string cpu_req = 5;</code>
     */
    private java.lang.String cpuReq_;
    /**
     * <code>int32 max_replicas = 4;</code>
     */
    private int maxReplicas_;
    private ProtobufList<String> regions_;
    /**
     * <code>int32 replicas = 3;</code>
     */
    private int replicas_;
    private ProtobufList<LivekitCloudAgent$AgentSecret> secrets_;

    private LivekitCloudAgent$CreateAgentRequest() {
        agentName_ = "";
        secrets_ = GeneratedMessageLite.emptyProtobufList();
        cpuReq_ = "";
        regions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllRegions(
            Iterable<String> values) {
        ensureRegionsIsMutable();
        AbstractMessageLite.addAll(
                values, regions_
        );
    }

    private void addAllSecrets(
            Iterable<? extends LivekitCloudAgent$AgentSecret>
                    values
    ) {
        ensureSecretsIsMutable();
        AbstractMessageLite.addAll(
                values, secrets_
        );
    }

    private void addRegions(
            String value) {
        value.getClass();
        ensureRegionsIsMutable();
        regions_.add(value);
    }

    private void addRegionsBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureRegionsIsMutable();
        regions_.add(value.toStringUtf8());
    }

    private void addSecrets(
            LivekitCloudAgent$AgentSecret value) {
        value.getClass();
        ensureSecretsIsMutable();
        secrets_.add(value);
    }

    private void clearAgentName() {
        agentName_ = getDefaultInstance().getAgentName();
    }

    private void clearCpuReq() {
        cpuReq_ = getDefaultInstance().getCpuReq();
    }

    private void clearMaxReplicas() {
        maxReplicas_ = 0;
    }

    private void clearRegions() {
        regions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearReplicas() {
        replicas_ = 0;
    }

    private void clearSecrets() {
        secrets_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureRegionsIsMutable() {
        ProtobufList<java.lang.String> tmp =
                regions_;
        if (!tmp.isModifiable()) {
            regions_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureSecretsIsMutable() {
        ProtobufList<LivekitCloudAgent$AgentSecret> tmp =
                secrets_;
        if (!tmp.isModifiable()) {
            secrets_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static LivekitCloudAgent$CreateAgentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CreateAgentRequestBuilder newBuilder() {
        return (CreateAgentRequestBuilder) DEFAULT_INSTANCE
                .createBuilder();
    }

    public static LivekitCloudAgent$CreateAgentRequest parseDelimitedFrom(
            InputStream input
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitCloudAgent$CreateAgentRequest parseFrom(
            ByteBuffer data
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<LivekitCloudAgent$CreateAgentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSecrets(int index) {
        ensureSecretsIsMutable();
        secrets_.remove(index);
    }

    private void setAgentName(
            String value) {
        value.getClass();
        agentName_ = value;
    }

    private void setAgentNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        agentName_ = value.toStringUtf8();
    }

    private void setCpuReq(
            String value) {
        value.getClass();
        cpuReq_ = value;
    }

    private void setCpuReqBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        cpuReq_ = value.toStringUtf8();
    }

    private void setMaxReplicas(
            int value) {
        maxReplicas_ = value;
    }

    private void setRegions(
            int index, String value) {
        value.getClass();
        ensureRegionsIsMutable();
        regions_.set(index, value);
    }

    private void setReplicas(
            int value) {
        replicas_ = value;
    }

    private void setSecrets(
            int index, LivekitCloudAgent$AgentSecret value
    ) {
        value.getClass();
        ensureSecretsIsMutable();
        secrets_.set(
                index,
                value
        );
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE -> {
                return new LivekitCloudAgent$CreateAgentRequest();
            }
            case NEW_BUILDER -> {
                return new CreateAgentRequestBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO -> {
                Object[] objects = new Object[]{
                        "agentName_",
                        "secrets_",
                        LivekitCloudAgent$AgentSecret.class,
                        "replicas_",
                        "maxReplicas_",
                        "cpuReq_",
                        "regions_"
                };
                String info =
                        "\0\u0006\0\0\u0001\u0006\u0006\0\u0002\0\u0001\u0208\u0002\u001b\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u021a";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects
                );
            }
            case GET_DEFAULT_INSTANCE -> {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER -> {
                Parser<LivekitCloudAgent$CreateAgentRequest>
                        parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitCloudAgent$CreateAgentRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED -> {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED -> {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * <code>string agent_name = 1;</code>
     *
     * @return The agentName.
     */
    @Deprecated
    public String getAgentName() {
        return agentName_;
    }

    /**
     * <code>string agent_name = 1;</code>
     *
     * @return The bytes for agentName.
     */
    @Deprecated
    public ByteString getAgentNameBytes() {
        return ByteString.copyFromUtf8(agentName_);
    }

    /**
     * <code>string cpu_req = 5;</code>
     *
     * @return The cpuReq.
     */
    @Deprecated
    public String getCpuReq() {
        return cpuReq_;
    }

    /**
     * <code>string cpu_req = 5;</code>
     *
     * @return The bytes for cpuReq.
     */
    @Deprecated
    public ByteString getCpuReqBytes() {
        return ByteString.copyFromUtf8(cpuReq_);
    }

    /**
     * <code>int32 max_replicas = 4;</code>
     *
     * @return The maxReplicas.
     */
    @Deprecated
    public int getMaxReplicas() {
        return maxReplicas_;
    }

    /**
     * <code>repeated string regions = 6;</code>
     *
     * @return A list containing the regions.
     */
    public List<String> getRegionsList() {
        return regions_;
    }

    /**
     * <code>repeated string regions = 6;</code>
     *
     * @return The count of regions.
     */
    public int getRegionsCount() {
        return regions_.size();
    }

    /**
     * <code>repeated string regions = 6;</code>
     *
     * @param index The index of the element to return.
     * @return The regions at the given index.
     */
    public String getRegions(int index) {
        return regions_.get(index);
    }

    /**
     * <code>repeated string regions = 6;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the regions at the given index.
     */
    public ByteString getRegionsBytes(
            int index) {
        return ByteString.copyFromUtf8(regions_.get(index));
    }

    /**
     * <code>int32 replicas = 3;</code>
     *
     * @return The replicas.
     */
    @Deprecated
    public int getReplicas() {
        return replicas_;
    }

    /**
     * <code>repeated .livekit.AgentSecret secrets = 2;</code>
     */
    public LivekitCloudAgent$AgentSecret getSecrets(int index) {
        return secrets_.get(index);
    }

    /**
     * <code>repeated .livekit.AgentSecret secrets = 2;</code>
     */
    public int getSecretsCount() {
        return secrets_.size();
    }

    /**
     * <code>repeated .livekit.AgentSecret secrets = 2;</code>
     */
    public List<LivekitCloudAgent$AgentSecret> getSecretsList() {
        return secrets_;
    }

    /**
     * <code>repeated .livekit.AgentSecret secrets = 2;</code>
     */
    public AgentSecretOrBuilder getSecretsOrBuilder(
            int index) {
        return secrets_.get(index);
    }

    /**
     * <code>repeated .livekit.AgentSecret secrets = 2;</code>
     */
    public List<? extends AgentSecretOrBuilder>
    getSecretsOrBuilderList() {
        return secrets_;
    }

    public static CreateAgentRequestBuilder newBuilder(
            LivekitCloudAgent$CreateAgentRequest prototype
    ) {
        return (CreateAgentRequestBuilder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    public static LivekitCloudAgent$CreateAgentRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry
        );
    }

    public static LivekitCloudAgent$CreateAgentRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry
        );
    }

    public static LivekitCloudAgent$CreateAgentRequest parseFrom(
            ByteString data
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addSecrets(
            int index, LivekitCloudAgent$AgentSecret value
    ) {
        value.getClass();
        ensureSecretsIsMutable();
        secrets_.add(
                index,
                value
        );
    }

    public static LivekitCloudAgent$CreateAgentRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry
        );
    }

    public static LivekitCloudAgent$CreateAgentRequest parseFrom(
            byte[] data
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitCloudAgent$CreateAgentRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry
        );
    }

    public static LivekitCloudAgent$CreateAgentRequest parseFrom(
            InputStream input
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitCloudAgent$CreateAgentRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry
        );
    }

    public static LivekitCloudAgent$CreateAgentRequest parseFrom(
            CodedInputStream input
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitCloudAgent$CreateAgentRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry
        );
    }
}
