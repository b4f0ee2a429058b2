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

import no.SearchPhoneNumbersRequestBuilder;
import no.TokenPaginationBuilder;

public final class LivekitPhoneNumber$SearchPhoneNumbersRequest extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    public static final int COUNTRY_CODE_FIELD_NUMBER = 1;
    private String countryCode_ = "";
    public static final int AREA_CODE_FIELD_NUMBER = 2;
    private String areaCode_ = "";
    public static final int LIMIT_FIELD_NUMBER = 3;
    private int limit_;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 4;
    private LivekitModels$TokenPagination pageToken_;

    private static volatile Parser PARSER;

    private static final LivekitPhoneNumber$SearchPhoneNumbersRequest DEFAULT_INSTANCE;

    static {
        LivekitPhoneNumber$SearchPhoneNumbersRequest defaultInstance = new LivekitPhoneNumber$SearchPhoneNumbersRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$SearchPhoneNumbersRequest.class, defaultInstance);
    }

    private LivekitPhoneNumber$SearchPhoneNumbersRequest() {
    }

    // Accessors called by the builder class.
    public static void access$100(LivekitPhoneNumber$SearchPhoneNumbersRequest request, String value) {
        request.setCountryCode(value);
    }

    public static void access$1000(LivekitPhoneNumber$SearchPhoneNumbersRequest request,
            LivekitModels$TokenPagination pagination) {
        request.mergePageToken(pagination);
    }

    public static void access$1100(LivekitPhoneNumber$SearchPhoneNumbersRequest request) {
        request.clearPageToken();
    }

    public static void access$200(LivekitPhoneNumber$SearchPhoneNumbersRequest request) {
        request.clearCountryCode();
    }

    public static void access$300(LivekitPhoneNumber$SearchPhoneNumbersRequest request, ByteString value) {
        request.setCountryCodeBytes(value);
    }

    public static void access$400(LivekitPhoneNumber$SearchPhoneNumbersRequest request, String value) {
        request.setAreaCode(value);
    }

    public static void access$500(LivekitPhoneNumber$SearchPhoneNumbersRequest request) {
        request.clearAreaCode();
    }

    public static void access$600(LivekitPhoneNumber$SearchPhoneNumbersRequest request, ByteString value) {
        request.setAreaCodeBytes(value);
    }

    public static void access$700(LivekitPhoneNumber$SearchPhoneNumbersRequest request, int value) {
        request.setLimit(value);
    }

    public static void access$800(LivekitPhoneNumber$SearchPhoneNumbersRequest request) {
        request.clearLimit();
    }

    public static void access$900(LivekitPhoneNumber$SearchPhoneNumbersRequest request,
            LivekitModels$TokenPagination pagination) {
        request.setPageToken(pagination);
    }

    private void clearCountryCode() {
        countryCode_ = getDefaultInstance().getCountryCode();
    }

    private void clearAreaCode() {
        areaCode_ = getDefaultInstance().getAreaCode();
    }

    private void clearLimit() {
        limit_ = 0;
    }

    private void clearPageToken() {
        pageToken_ = null;
    }

    public String getCountryCode() {
        return countryCode_;
    }

    public ByteString getCountryCodeBytes() {
        return ByteString.copyFromUtf8(countryCode_);
    }

    private void setCountryCode(
            String value) {
        value.getClass();
        countryCode_ = value;
    }

    private void setCountryCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();
    }

    public String getAreaCode() {
        return areaCode_;
    }

    public ByteString getAreaCodeBytes() {
        return ByteString.copyFromUtf8(areaCode_);
    }

    private void setAreaCode(
            String value) {
        value.getClass();
        areaCode_ = value;
    }

    private void setAreaCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        areaCode_ = value.toStringUtf8();
    }

    public int getLimit() {
        return limit_;
    }

    private void setLimit(int value) {
        limit_ = value;
    }

    public boolean hasPageToken() {
        return pageToken_ != null;
    }

    public LivekitModels$TokenPagination getPageToken() {
        return pageToken_ == null ? LivekitModels$TokenPagination.getDefaultInstance() : pageToken_;
    }

    private void setPageToken(LivekitModels$TokenPagination value) {
        value.getClass();
        pageToken_ = value;
    }

    private void mergePageToken(LivekitModels$TokenPagination value) {
        value.getClass();
        if (pageToken_ != null &&
                pageToken_ != LivekitModels$TokenPagination.getDefaultInstance()) {
            pageToken_ =
                    (LivekitModels$TokenPagination) ((TokenPaginationBuilder) LivekitModels$TokenPagination.newBuilder(pageToken_)
                            .mergeFrom(value)).buildPartial();
        } else {
            pageToken_ = value;
        }
    }

    public static SearchPhoneNumbersRequestBuilder newBuilder() {
        return (SearchPhoneNumbersRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SearchPhoneNumbersRequestBuilder newBuilder(LivekitPhoneNumber$SearchPhoneNumbersRequest prototype) {
        return (SearchPhoneNumbersRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LivekitPhoneNumber$SearchPhoneNumbersRequest();
            }
            case NEW_BUILDER: {
                return new SearchPhoneNumbersRequestBuilder(
                        DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "countryCode_",
                        "areaCode_",
                        "limit_",
                        "pageToken_",
                };
                String info =
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitPhoneNumber$SearchPhoneNumbersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LivekitPhoneNumber$SearchPhoneNumbersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
