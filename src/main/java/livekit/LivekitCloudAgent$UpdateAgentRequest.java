package livekit;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import no.UpdateAgentRequestBuilder;
import no.AgentSecretOrBuilder;

public final class LivekitCloudAgent$UpdateAgentRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int AGENT_ID_FIELD_NUMBER = 1;
   public static final int AGENT_NAME_FIELD_NUMBER = 2;
   public static final int CPU_REQ_FIELD_NUMBER = 5;
   private static final LivekitCloudAgent$UpdateAgentRequest DEFAULT_INSTANCE;
   public static final int MAX_REPLICAS_FIELD_NUMBER = 4;
   private static volatile Parser PARSER;
   public static final int REGIONS_FIELD_NUMBER = 6;
   public static final int REPLICAS_FIELD_NUMBER = 3;
   public static final int SECRETS_FIELD_NUMBER = 7;
   private String agentId_ = "";
   private String agentName_ = "";
   private String cpuReq_ = "";
   private int maxReplicas_;
   private ProtobufList regions_;
   private int replicas_;
   private ProtobufList secrets_;

   static {
      LivekitCloudAgent$UpdateAgentRequest defaultInstance = new LivekitCloudAgent$UpdateAgentRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(LivekitCloudAgent$UpdateAgentRequest.class, defaultInstance);
   }

   private LivekitCloudAgent$UpdateAgentRequest() {
      ProtobufList emptyList = GeneratedMessageLite.emptyProtobufList();
      this.regions_ = emptyList;
      this.secrets_ = emptyList;
   }

   public static void access$16700(LivekitCloudAgent$UpdateAgentRequest request, String agentId) {
      request.setAgentId(agentId);
   }

   public static void access$16800(LivekitCloudAgent$UpdateAgentRequest request) {
      request.clearAgentId();
   }

   public static void access$16900(LivekitCloudAgent$UpdateAgentRequest request, ByteString bytes) {
      request.setAgentIdBytes(bytes);
   }

   public static void access$17000(LivekitCloudAgent$UpdateAgentRequest request, String agentName) {
      request.setAgentName(agentName);
   }

   public static void access$17100(LivekitCloudAgent$UpdateAgentRequest request) {
      request.clearAgentName();
   }

   public static void access$17200(LivekitCloudAgent$UpdateAgentRequest request, ByteString bytes) {
      request.setAgentNameBytes(bytes);
   }

   public static void access$17300(LivekitCloudAgent$UpdateAgentRequest request, int replicas) {
      request.setReplicas(replicas);
   }

   public static void access$17400(LivekitCloudAgent$UpdateAgentRequest request) {
      request.clearReplicas();
   }

   public static void access$17500(LivekitCloudAgent$UpdateAgentRequest request, int maxReplicas) {
      request.setMaxReplicas(maxReplicas);
   }

   public static void access$17600(LivekitCloudAgent$UpdateAgentRequest request) {
      request.clearMaxReplicas();
   }

   public static void access$17700(LivekitCloudAgent$UpdateAgentRequest request, String cpuReq) {
      request.setCpuReq(cpuReq);
   }

   public static void access$17800(LivekitCloudAgent$UpdateAgentRequest request) {
      request.clearCpuReq();
   }

   public static void access$17900(LivekitCloudAgent$UpdateAgentRequest request, ByteString bytes) {
      request.setCpuReqBytes(bytes);
   }

   public static void access$18000(LivekitCloudAgent$UpdateAgentRequest request, int index, String region) {
      request.setRegions(index, region);
   }

   public static void access$18100(LivekitCloudAgent$UpdateAgentRequest request, String region) {
      request.addRegions(region);
   }

   public static void access$18200(LivekitCloudAgent$UpdateAgentRequest request, Iterable values) {
      request.addAllRegions(values);
   }

   public static void access$18300(LivekitCloudAgent$UpdateAgentRequest request) {
      request.clearRegions();
   }

   public static void access$18400(LivekitCloudAgent$UpdateAgentRequest request, ByteString bytes) {
      request.addRegionsBytes(bytes);
   }

   public static void access$18500(LivekitCloudAgent$UpdateAgentRequest request, int index,
         LivekitCloudAgent$AgentSecret secret) {
      request.setSecrets(index, secret);
   }

   public static void access$18600(LivekitCloudAgent$UpdateAgentRequest request, LivekitCloudAgent$AgentSecret secret) {
      request.addSecrets(secret);
   }

   public static void access$18700(LivekitCloudAgent$UpdateAgentRequest request, int index,
         LivekitCloudAgent$AgentSecret secret) {
      request.addSecrets(index, secret);
   }

   public static void access$18800(LivekitCloudAgent$UpdateAgentRequest request, Iterable values) {
      request.addAllSecrets(values);
   }

   public static void access$18900(LivekitCloudAgent$UpdateAgentRequest request) {
      request.clearSecrets();
   }

   public static void access$19000(LivekitCloudAgent$UpdateAgentRequest request, int index) {
      request.removeSecrets(index);
   }

   private void addAllRegions(Iterable<String> values) {
      this.ensureRegionsIsMutable();
      AbstractMessageLite.addAll(values, this.regions_);
   }

   private void addAllSecrets(Iterable<? extends LivekitCloudAgent$AgentSecret> values) {
      this.ensureSecretsIsMutable();
      AbstractMessageLite.addAll(values, this.secrets_);
   }

   private void addRegions(String region) {
      region.getClass();
      this.ensureRegionsIsMutable();
      this.regions_.add(region);
   }

   private void addRegionsBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.ensureRegionsIsMutable();
      this.regions_.add(bytes.toStringUtf8());
   }

   private void addSecrets(int index, LivekitCloudAgent$AgentSecret secret) {
      secret.getClass();
      this.ensureSecretsIsMutable();
      this.secrets_.add(index, secret);
   }

   private void addSecrets(LivekitCloudAgent$AgentSecret secret) {
      secret.getClass();
      this.ensureSecretsIsMutable();
      this.secrets_.add(secret);
   }

   private void clearAgentId() {
      this.agentId_ = getDefaultInstance().getAgentId();
   }

   private void clearAgentName() {
      this.agentName_ = getDefaultInstance().getAgentName();
   }

   private void clearCpuReq() {
      this.cpuReq_ = getDefaultInstance().getCpuReq();
   }

   private void clearMaxReplicas() {
      this.maxReplicas_ = 0;
   }

   private void clearRegions() {
      this.regions_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void clearReplicas() {
      this.replicas_ = 0;
   }

   private void clearSecrets() {
      this.secrets_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void ensureRegionsIsMutable() {
      ProtobufList regions = this.regions_;
      if (!regions.isModifiable()) {
         this.regions_ = GeneratedMessageLite.mutableCopy(regions);
      }

   }

   private void ensureSecretsIsMutable() {
      ProtobufList secrets = this.secrets_;
      if (!secrets.isModifiable()) {
         this.secrets_ = GeneratedMessageLite.mutableCopy(secrets);
      }

   }

   public static LivekitCloudAgent$UpdateAgentRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UpdateAgentRequestBuilder newBuilder() {
      return (UpdateAgentRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseDelimitedFrom(InputStream stream) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseFrom(ByteBuffer buffer) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeSecrets(int index) {
      this.ensureSecretsIsMutable();
      this.secrets_.remove(index);
   }

   private void setAgentId(String agentId) {
      agentId.getClass();
      this.agentId_ = agentId;
   }

   private void setAgentIdBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.agentId_ = bytes.toStringUtf8();
   }

   private void setAgentName(String agentName) {
      agentName.getClass();
      this.agentName_ = agentName;
   }

   private void setAgentNameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.agentName_ = bytes.toStringUtf8();
   }

   private void setCpuReq(String cpuReq) {
      cpuReq.getClass();
      this.cpuReq_ = cpuReq;
   }

   private void setCpuReqBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.cpuReq_ = bytes.toStringUtf8();
   }

   private void setMaxReplicas(int maxReplicas) {
      this.maxReplicas_ = maxReplicas;
   }

   private void setRegions(int index, String region) {
      region.getClass();
      this.ensureRegionsIsMutable();
      this.regions_.set(index, region);
   }

   private void setReplicas(int replicas) {
      this.replicas_ = replicas;
   }

   private void setSecrets(int index, LivekitCloudAgent$AgentSecret secret) {
      secret.getClass();
      this.ensureSecretsIsMutable();
      this.secrets_.set(index, secret);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new LivekitCloudAgent$UpdateAgentRequest();
      case NEW_BUILDER:
         return new UpdateAgentRequestBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"agentId_", "agentName_", "replicas_", "maxReplicas_", "cpuReq_", "regions_", "secrets_", LivekitCloudAgent$AgentSecret.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u021a\u0007\u001b", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(LivekitCloudAgent$UpdateAgentRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getAgentId() {
      return this.agentId_;
   }

   public ByteString getAgentIdBytes() {
      return ByteString.copyFromUtf8(this.agentId_);
   }

   @Deprecated
   public String getAgentName() {
      return this.agentName_;
   }

   @Deprecated
   public ByteString getAgentNameBytes() {
      return ByteString.copyFromUtf8(this.agentName_);
   }

   @Deprecated
   public String getCpuReq() {
      return this.cpuReq_;
   }

   @Deprecated
   public ByteString getCpuReqBytes() {
      return ByteString.copyFromUtf8(this.cpuReq_);
   }

   @Deprecated
   public int getMaxReplicas() {
      return this.maxReplicas_;
   }

   public String getRegions(int index) {
      return (String)this.regions_.get(index);
   }

   public ByteString getRegionsBytes(int index) {
      return ByteString.copyFromUtf8((String)this.regions_.get(index));
   }

   public int getRegionsCount() {
      return this.regions_.size();
   }

   public List<String> getRegionsList() {
      return this.regions_;
   }

   @Deprecated
   public int getReplicas() {
      return this.replicas_;
   }

   public LivekitCloudAgent$AgentSecret getSecrets(int index) {
      return (LivekitCloudAgent$AgentSecret)this.secrets_.get(index);
   }

   public int getSecretsCount() {
      return this.secrets_.size();
   }

   public List<LivekitCloudAgent$AgentSecret> getSecretsList() {
      return this.secrets_;
   }

   public AgentSecretOrBuilder getSecretsOrBuilder(int index) {
      return (AgentSecretOrBuilder)this.secrets_.get(index);
   }

   public List<? extends AgentSecretOrBuilder> getSecretsOrBuilderList() {
      return this.secrets_;
   }

   public static UpdateAgentRequestBuilder newBuilder(LivekitCloudAgent$UpdateAgentRequest prototype) {
      return (UpdateAgentRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseFrom(ByteString data) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseFrom(byte[] data) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseFrom(InputStream stream) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseFrom(CodedInputStream input) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LivekitCloudAgent$UpdateAgentRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$UpdateAgentRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
