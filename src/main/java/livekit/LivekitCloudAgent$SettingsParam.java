package livekit;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

import no.LoadingState;
import no.SettingsParamOrBuilder;

public final class LivekitCloudAgent$SettingsParam extends GeneratedMessageLite implements SettingsParamOrBuilder {
   public static final int NAME_FIELD_NUMBER = 1;
   private static final LivekitCloudAgent$SettingsParam DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int VALUE_FIELD_NUMBER = 2;
   private String name_ = "";
   private String value_ = "";

   static {
      LivekitCloudAgent$SettingsParam defaultInstance = new LivekitCloudAgent$SettingsParam();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(LivekitCloudAgent$SettingsParam.class, defaultInstance);
   }

   private LivekitCloudAgent$SettingsParam() {
   }

   public static void access$32100(LivekitCloudAgent$SettingsParam message, String name) {
      message.setName(name);
   }

   public static void access$32200(LivekitCloudAgent$SettingsParam message) {
      message.clearName();
   }

   public static void access$32300(LivekitCloudAgent$SettingsParam message, ByteString bytes) {
      message.setNameBytes(bytes);
   }

   public static void access$32400(LivekitCloudAgent$SettingsParam message, String value) {
      message.setValue(value);
   }

   public static void access$32500(LivekitCloudAgent$SettingsParam message) {
      message.clearValue();
   }

   public static void access$32600(LivekitCloudAgent$SettingsParam message, ByteString bytes) {
      message.setValueBytes(bytes);
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void clearValue() {
      this.value_ = getDefaultInstance().getValue();
   }

   public static LivekitCloudAgent$SettingsParam getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LoadingState newBuilder() {
      return (LoadingState)DEFAULT_INSTANCE.createBuilder();
   }

   public static LivekitCloudAgent$SettingsParam parseDelimitedFrom(InputStream stream) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static LivekitCloudAgent$SettingsParam parseFrom(ByteBuffer buffer) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setName(String name) {
      name.getClass();
      this.name_ = name;
   }

   private void setNameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.name_ = bytes.toStringUtf8();
   }

   private void setValue(String value) {
      value.getClass();
      this.value_ = value;
   }

   private void setValueBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.value_ = bytes.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new LivekitCloudAgent$SettingsParam();
      case NEW_BUILDER:
         return new LoadingState(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] fields = new Object[]{"name_", "value_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(LivekitCloudAgent$SettingsParam.class) {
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

   public String getName() {
      return this.name_;
   }

   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   public String getValue() {
      return this.value_;
   }

   public ByteString getValueBytes() {
      return ByteString.copyFromUtf8(this.value_);
   }

   public static LoadingState newBuilder(LivekitCloudAgent$SettingsParam prototype) {
      return (LoadingState)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static LivekitCloudAgent$SettingsParam parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static LivekitCloudAgent$SettingsParam parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static LivekitCloudAgent$SettingsParam parseFrom(ByteString data) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LivekitCloudAgent$SettingsParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LivekitCloudAgent$SettingsParam parseFrom(byte[] data) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LivekitCloudAgent$SettingsParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LivekitCloudAgent$SettingsParam parseFrom(InputStream stream) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static LivekitCloudAgent$SettingsParam parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static LivekitCloudAgent$SettingsParam parseFrom(CodedInputStream input) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LivekitCloudAgent$SettingsParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return (LivekitCloudAgent$SettingsParam)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
}
