package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import no.UpdateAgentSecretsResponseBuilder;

public final class LivekitCloudAgent$UpdateAgentSecretsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int MESSAGE_FIELD_NUMBER = 2;
   private static final LivekitCloudAgent$UpdateAgentSecretsResponse DEFAULT_INSTANCE;
   public static final int SUCCESS_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   private String message_;
   private boolean success_;

   static {
      LivekitCloudAgent$UpdateAgentSecretsResponse instance = new LivekitCloudAgent$UpdateAgentSecretsResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(LivekitCloudAgent$UpdateAgentSecretsResponse.class, instance);
   }

   private LivekitCloudAgent$UpdateAgentSecretsResponse() {
      this.message_ = "";
   }

   public static void access$26500(LivekitCloudAgent$UpdateAgentSecretsResponse response, boolean value) {
      response.setSuccess(value);
   }

   public static void access$26600(LivekitCloudAgent$UpdateAgentSecretsResponse response) {
      response.clearSuccess();
   }

   public static void access$26700(LivekitCloudAgent$UpdateAgentSecretsResponse response, String value) {
      response.setMessage(value);
   }

   public static void access$26800(LivekitCloudAgent$UpdateAgentSecretsResponse response) {
      response.clearMessage();
   }

   public static void access$26900(LivekitCloudAgent$UpdateAgentSecretsResponse response, ByteString value) {
      response.setMessageBytes(value);
   }

   private void clearMessage() {
      this.message_ = getDefaultInstance().getMessage();
   }

   private void clearSuccess() {
      this.success_ = false;
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UpdateAgentSecretsResponseBuilder newBuilder() {
      return (UpdateAgentSecretsResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseDelimitedFrom(InputStream input) throws IOException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setMessage(String value) {
      value.getClass();
      this.message_ = value;
   }

   private void setMessageBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.message_ = value.toStringUtf8();
   }

   private void setSuccess(boolean value) {
      this.success_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new LivekitCloudAgent$UpdateAgentSecretsResponse();
      case NEW_BUILDER:
         return new UpdateAgentSecretsResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO: {
         Object[] objects = new Object[]{"success_", "message_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208", objects);
      }
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Lazily create the shared parser with double-checked locking
         Parser parser = PARSER;
         if (parser == null) {
            Parser created;
            synchronized(LivekitCloudAgent$UpdateAgentSecretsResponse.class) {
               created = PARSER;
               if (created == null) {
                  created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = created;
               }
            }
            return created;
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getMessage() {
      return this.message_;
   }

   public ByteString getMessageBytes() {
      return ByteString.copyFromUtf8(this.message_);
   }

   public boolean getSuccess() {
      return this.success_;
   }

   public static UpdateAgentSecretsResponseBuilder newBuilder(LivekitCloudAgent$UpdateAgentSecretsResponse prototype) {
      return (UpdateAgentSecretsResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseFrom(InputStream input) throws IOException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseFrom(CodedInputStream input) throws IOException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LivekitCloudAgent$UpdateAgentSecretsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (LivekitCloudAgent$UpdateAgentSecretsResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
