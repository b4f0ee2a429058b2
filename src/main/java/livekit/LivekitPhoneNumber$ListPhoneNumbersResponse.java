package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import no.ListPhoneNumbersResponseBuilder;
import no.PhoneNumberOrBuilder;
import no.TokenPaginationBuilder;

public final class LivekitPhoneNumber$ListPhoneNumbersResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    public static final int TOTAL_COUNT_FIELD_NUMBER = 3;
    private static final LivekitPhoneNumber$ListPhoneNumbersResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private LivekitModels$TokenPagination nextPageToken_;
    private int totalCount_;
    private Internal.ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();

    static {
        LivekitPhoneNumber$ListPhoneNumbersResponse listPhoneNumbersResponse = new LivekitPhoneNumber$ListPhoneNumbersResponse();
        DEFAULT_INSTANCE = listPhoneNumbersResponse;
        GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$ListPhoneNumbersResponse.class, listPhoneNumbersResponse);
    }

    private LivekitPhoneNumber$ListPhoneNumbersResponse() {
    }

    // Accessors used by the builder, which lives in another package.
    public static void access$5600(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse, int i10, LivekitPhoneNumber$PhoneNumber livekitPhoneNumber$PhoneNumber) {
        livekitPhoneNumber$ListPhoneNumbersResponse.setItems(i10, livekitPhoneNumber$PhoneNumber);
    }

    public static void access$5700(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse, LivekitPhoneNumber$PhoneNumber livekitPhoneNumber$PhoneNumber) {
        livekitPhoneNumber$ListPhoneNumbersResponse.addItems(livekitPhoneNumber$PhoneNumber);
    }

    public static void access$5800(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse, int i10, LivekitPhoneNumber$PhoneNumber livekitPhoneNumber$PhoneNumber) {
        livekitPhoneNumber$ListPhoneNumbersResponse.addItems(i10, livekitPhoneNumber$PhoneNumber);
    }

    public static void access$5900(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse, Iterable iterable) {
        livekitPhoneNumber$ListPhoneNumbersResponse.addAllItems(iterable);
    }

    public static void access$6000(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse) {
        livekitPhoneNumber$ListPhoneNumbersResponse.clearItems();
    }

    public static void access$6100(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse, int i10) {
        livekitPhoneNumber$ListPhoneNumbersResponse.removeItems(i10);
    }

    public static void access$6200(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse, LivekitModels$TokenPagination livekitModels$TokenPagination) {
        livekitPhoneNumber$ListPhoneNumbersResponse.setNextPageToken(livekitModels$TokenPagination);
    }

    public static void access$6300(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse, LivekitModels$TokenPagination livekitModels$TokenPagination) {
        livekitPhoneNumber$ListPhoneNumbersResponse.mergeNextPageToken(livekitModels$TokenPagination);
    }

    public static void access$6400(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse) {
        livekitPhoneNumber$ListPhoneNumbersResponse.clearNextPageToken();
    }

    public static void access$6500(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse, int i10) {
        livekitPhoneNumber$ListPhoneNumbersResponse.setTotalCount(i10);
    }

    public static void access$6600(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse) {
        livekitPhoneNumber$ListPhoneNumbersResponse.clearTotalCount();
    }

    private void addAllItems(Iterable<? extends LivekitPhoneNumber$PhoneNumber> iterable) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(iterable, this.items_);
    }

    private void addItems(LivekitPhoneNumber$PhoneNumber livekitPhoneNumber$PhoneNumber) {
        livekitPhoneNumber$PhoneNumber.getClass();
        ensureItemsIsMutable();
        this.items_.add((Object) livekitPhoneNumber$PhoneNumber);
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNextPageToken() {
        this.nextPageToken_ = null;
    }

    private void clearTotalCount() {
        this.totalCount_ = 0;
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList protobufItemList = this.items_;
        if (protobufItemList.isModifiable()) {
            return;
        }
        this.items_ = GeneratedMessageLite.mutableCopy(protobufItemList);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeNextPageToken(LivekitModels$TokenPagination livekitModels$TokenPagination) {
        livekitModels$TokenPagination.getClass();
        LivekitModels$TokenPagination livekitModels$TokenPagination2 = this.nextPageToken_;
        if (livekitModels$TokenPagination2 != null && livekitModels$TokenPagination2 != LivekitModels$TokenPagination.getDefaultInstance()) {
            this.nextPageToken_ = (LivekitModels$TokenPagination) ((TokenPaginationBuilder) LivekitModels$TokenPagination.newBuilder(this.nextPageToken_).mergeFrom(livekitModels$TokenPagination)).buildPartial();
        } else {
            this.nextPageToken_ = livekitModels$TokenPagination;
        }
    }

    public static ListPhoneNumbersResponseBuilder newBuilder() {
        return (ListPhoneNumbersResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(ByteBuffer byteBuffer) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItems(int i10) {
        ensureItemsIsMutable();
        this.items_.remove(i10);
    }

    private void setItems(int i10, LivekitPhoneNumber$PhoneNumber livekitPhoneNumber$PhoneNumber) {
        livekitPhoneNumber$PhoneNumber.getClass();
        ensureItemsIsMutable();
        this.items_.set(i10, livekitPhoneNumber$PhoneNumber);
    }

    private void setNextPageToken(LivekitModels$TokenPagination livekitModels$TokenPagination) {
        livekitModels$TokenPagination.getClass();
        this.nextPageToken_ = livekitModels$TokenPagination;
    }

    private void setTotalCount(int i10) {
        this.totalCount_ = i10;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitPhoneNumber$ListPhoneNumbersResponse();
            case NEW_BUILDER:
                return new ListPhoneNumbersResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\t\u0003\u0004", new Object[]{"items_", LivekitPhoneNumber$PhoneNumber.class, "nextPageToken_", "totalCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LivekitPhoneNumber$ListPhoneNumbersResponse.class) {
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

    public LivekitPhoneNumber$PhoneNumber getItems(int i10) {
        return (LivekitPhoneNumber$PhoneNumber) this.items_.get(i10);
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public List<LivekitPhoneNumber$PhoneNumber> getItemsList() {
        return this.items_;
    }

    public PhoneNumberOrBuilder getItemsOrBuilder(int i10) {
        return (PhoneNumberOrBuilder) this.items_.get(i10);
    }

    public List<? extends PhoneNumberOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    public LivekitModels$TokenPagination getNextPageToken() {
        LivekitModels$TokenPagination livekitModels$TokenPagination = this.nextPageToken_;
        return livekitModels$TokenPagination == null ? LivekitModels$TokenPagination.getDefaultInstance() : livekitModels$TokenPagination;
    }

    public int getTotalCount() {
        return this.totalCount_;
    }

    public boolean hasNextPageToken() {
        return this.nextPageToken_ != null;
    }

    public static ListPhoneNumbersResponseBuilder newBuilder(LivekitPhoneNumber$ListPhoneNumbersResponse livekitPhoneNumber$ListPhoneNumbersResponse) {
        return (ListPhoneNumbersResponseBuilder) DEFAULT_INSTANCE.createBuilder(livekitPhoneNumber$ListPhoneNumbersResponse);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(ByteString byteString) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addItems(int i10, LivekitPhoneNumber$PhoneNumber livekitPhoneNumber$PhoneNumber) {
        livekitPhoneNumber$PhoneNumber.getClass();
        ensureItemsIsMutable();
        this.items_.add(i10, (Object) livekitPhoneNumber$PhoneNumber);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(byte[] bArr) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(InputStream inputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LivekitPhoneNumber$ListPhoneNumbersResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$ListPhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
