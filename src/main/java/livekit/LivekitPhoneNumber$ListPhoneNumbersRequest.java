package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

import no.ListPhoneNumbersRequestBuilder;
import no.PhoneNumberStatus;
import no.TokenPaginationBuilder;

public final class LivekitPhoneNumber$ListPhoneNumbersRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LIMIT_FIELD_NUMBER = 1;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 3;
    public static final int SIP_DISPATCH_RULE_ID_FIELD_NUMBER = 4;
    public static final int STATUS_FIELD_NUMBER = 2;
    private static final LivekitPhoneNumber$ListPhoneNumbersRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int limit_;
    private int status_;
    private LivekitModels$TokenPagination pageToken_;
    private String sipDispatchRuleId_ = "";

    static {
        LivekitPhoneNumber$ListPhoneNumbersRequest listPhoneNumbersRequest = new LivekitPhoneNumber$ListPhoneNumbersRequest();
        DEFAULT_INSTANCE = listPhoneNumbersRequest;
        GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$ListPhoneNumbersRequest.class, listPhoneNumbersRequest);
    }

    private LivekitPhoneNumber$ListPhoneNumbersRequest() {
    }

    // Accessors used by the builder, which lives in another package.
    public static void access$4300(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest, int i10) {
        livekitPhoneNumber$ListPhoneNumbersRequest.setLimit(i10);
    }

    public static void access$4400(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest) {
        livekitPhoneNumber$ListPhoneNumbersRequest.clearLimit();
    }

    public static void access$4500(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest, int i10) {
        livekitPhoneNumber$ListPhoneNumbersRequest.setStatusValue(i10);
    }

    public static void access$4600(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest, PhoneNumberStatus phoneNumberStatus) {
        livekitPhoneNumber$ListPhoneNumbersRequest.setStatus(phoneNumberStatus);
    }

    public static void access$4700(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest) {
        livekitPhoneNumber$ListPhoneNumbersRequest.clearStatus();
    }

    public static void access$4800(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest, LivekitModels$TokenPagination livekitModels$TokenPagination) {
        livekitPhoneNumber$ListPhoneNumbersRequest.setPageToken(livekitModels$TokenPagination);
    }

    public static void access$4900(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest, LivekitModels$TokenPagination livekitModels$TokenPagination) {
        livekitPhoneNumber$ListPhoneNumbersRequest.mergePageToken(livekitModels$TokenPagination);
    }

    public static void access$5000(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest) {
        livekitPhoneNumber$ListPhoneNumbersRequest.clearPageToken();
    }

    public static void access$5100(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest, String str) {
        livekitPhoneNumber$ListPhoneNumbersRequest.setSipDispatchRuleId(str);
    }

    public static void access$5200(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest) {
        livekitPhoneNumber$ListPhoneNumbersRequest.clearSipDispatchRuleId();
    }

    public static void access$5300(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest, ByteString byteString) {
        livekitPhoneNumber$ListPhoneNumbersRequest.setSipDispatchRuleIdBytes(byteString);
    }

    private void clearLimit() {
        this.limit_ = 0;
    }

    private void clearPageToken() {
        this.pageToken_ = null;
    }

    private void clearSipDispatchRuleId() {
        this.sipDispatchRuleId_ = getDefaultInstance().getSipDispatchRuleId();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePageToken(LivekitModels$TokenPagination livekitModels$TokenPagination) {
        livekitModels$TokenPagination.getClass();
        LivekitModels$TokenPagination livekitModels$TokenPagination2 = this.pageToken_;
        if (livekitModels$TokenPagination2 != null && livekitModels$TokenPagination2 != LivekitModels$TokenPagination.getDefaultInstance()) {
            this.pageToken_ = (LivekitModels$TokenPagination) ((TokenPaginationBuilder) LivekitModels$TokenPagination.newBuilder(this.pageToken_).mergeFrom(livekitModels$TokenPagination)).buildPartial();
        } else {
            this.pageToken_ = livekitModels$TokenPagination;
        }
    }

    public static ListPhoneNumbersRequestBuilder newBuilder() {
        return (ListPhoneNumbersRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(ByteBuffer byteBuffer) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLimit(int i10) {
        this.limit_ = i10;
    }

    private void setPageToken(LivekitModels$TokenPagination livekitModels$TokenPagination) {
        livekitModels$TokenPagination.getClass();
        this.pageToken_ = livekitModels$TokenPagination;
    }

    private void setSipDispatchRuleId(String str) {
        str.getClass();
        this.sipDispatchRuleId_ = str;
    }

    private void setSipDispatchRuleIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sipDispatchRuleId_ = byteString.toStringUtf8();
    }

    private void setStatus(PhoneNumberStatus phoneNumberStatus) {
        this.status_ = phoneNumberStatus.getNumber();
    }

    private void setStatusValue(int i10) {
        this.status_ = i10;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitPhoneNumber$ListPhoneNumbersRequest();
            case NEW_BUILDER:
                return new ListPhoneNumbersRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\f\u0003\t\u0004\u0208", new Object[]{"limit_", "status_", "pageToken_", "sipDispatchRuleId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LivekitPhoneNumber$ListPhoneNumbersRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getLimit() {
        return this.limit_;
    }

    public LivekitModels$TokenPagination getPageToken() {
        LivekitModels$TokenPagination livekitModels$TokenPagination = this.pageToken_;
        return livekitModels$TokenPagination == null ? LivekitModels$TokenPagination.getDefaultInstance() : livekitModels$TokenPagination;
    }

    public String getSipDispatchRuleId() {
        return this.sipDispatchRuleId_;
    }

    public ByteString getSipDispatchRuleIdBytes() {
        return ByteString.copyFromUtf8(this.sipDispatchRuleId_);
    }

    public PhoneNumberStatus getStatus() {
        PhoneNumberStatus forNumber = PhoneNumberStatus.forNumber(this.status_);
        return forNumber == null ? PhoneNumberStatus.UNRECOGNIZED : forNumber;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public boolean hasPageToken() {
        return this.pageToken_ != null;
    }

    public static ListPhoneNumbersRequestBuilder newBuilder(LivekitPhoneNumber$ListPhoneNumbersRequest livekitPhoneNumber$ListPhoneNumbersRequest) {
        return (ListPhoneNumbersRequestBuilder) DEFAULT_INSTANCE.createBuilder(livekitPhoneNumber$ListPhoneNumbersRequest);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(ByteString byteString) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(byte[] bArr) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(InputStream inputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
