package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import no.PhoneNumberOrBuilder;
import no.SearchPhoneNumbersResponseBuilder;
import no.TokenPaginationBuilder;

public final class LivekitPhoneNumber$SearchPhoneNumbersResponse extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private LivekitPhoneNumber$SearchPhoneNumbersResponse() {
    }

    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    private Internal.ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();
    private LivekitModels$TokenPagination nextPageToken_;

    private static volatile Parser PARSER;

    private static final LivekitPhoneNumber$SearchPhoneNumbersResponse DEFAULT_INSTANCE;

    static {
        LivekitPhoneNumber$SearchPhoneNumbersResponse defaultInstance = new LivekitPhoneNumber$SearchPhoneNumbersResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$SearchPhoneNumbersResponse.class, defaultInstance);
    }

    // Accessors called by the builder class.
    public static void access$1400(LivekitPhoneNumber$SearchPhoneNumbersResponse response, int index,
            LivekitPhoneNumber$PhoneNumber number) {
        response.setItems(index, number);
    }

    public static void access$1500(LivekitPhoneNumber$SearchPhoneNumbersResponse response,
            LivekitPhoneNumber$PhoneNumber number) {
        response.addItems(number);
    }

    public static void access$1600(LivekitPhoneNumber$SearchPhoneNumbersResponse response, int index,
            LivekitPhoneNumber$PhoneNumber number) {
        response.addItems(index, number);
    }

    public static void access$1700(LivekitPhoneNumber$SearchPhoneNumbersResponse response, Iterable values) {
        response.addAllItems(values);
    }

    public static void access$1800(LivekitPhoneNumber$SearchPhoneNumbersResponse response) {
        response.clearItems();
    }

    public static void access$1900(LivekitPhoneNumber$SearchPhoneNumbersResponse response, int index) {
        response.removeItems(index);
    }

    public static void access$2000(LivekitPhoneNumber$SearchPhoneNumbersResponse response,
            LivekitModels$TokenPagination pagination) {
        response.setNextPageToken(pagination);
    }

    public static void access$2100(LivekitPhoneNumber$SearchPhoneNumbersResponse response,
            LivekitModels$TokenPagination pagination) {
        response.mergeNextPageToken(pagination);
    }

    public static void access$2200(LivekitPhoneNumber$SearchPhoneNumbersResponse response) {
        response.clearNextPageToken();
    }

    private void addItems(
            LivekitPhoneNumber$PhoneNumber value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(value);
    }

    private void addItems(
            int index, LivekitPhoneNumber$PhoneNumber value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.add(index, value);
    }

    private void addAllItems(
            Iterable<? extends LivekitPhoneNumber$PhoneNumber> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, items_);
    }

    private void clearItems() {
        items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        items_.remove(index);
    }

    private void setItems(
            int index, LivekitPhoneNumber$PhoneNumber value) {
        value.getClass();
        ensureItemsIsMutable();
        items_.set(index, value);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList tmp = items_;
        if (!tmp.isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public int getItemsCount() {
        return items_.size();
    }

    public LivekitPhoneNumber$PhoneNumber getItems(int index) {
        return (LivekitPhoneNumber$PhoneNumber) items_.get(index);
    }

    public List<LivekitPhoneNumber$PhoneNumber> getItemsList() {
        return items_;
    }

    public PhoneNumberOrBuilder getItemsOrBuilder(
            int index) {
        return (PhoneNumberOrBuilder) items_.get(index);
    }

    public List<? extends PhoneNumberOrBuilder> getItemsOrBuilderList() {
        return items_;
    }

    public boolean hasNextPageToken() {
        return nextPageToken_ != null;
    }

    public LivekitModels$TokenPagination getNextPageToken() {
        return nextPageToken_ == null ? LivekitModels$TokenPagination.getDefaultInstance() : nextPageToken_;
    }

    private void setNextPageToken(LivekitModels$TokenPagination value) {
        value.getClass();
        nextPageToken_ = value;
    }

    private void mergeNextPageToken(LivekitModels$TokenPagination value) {
        value.getClass();
        if (nextPageToken_ != null &&
                nextPageToken_ != LivekitModels$TokenPagination.getDefaultInstance()) {
            nextPageToken_ =
                    (LivekitModels$TokenPagination) ((TokenPaginationBuilder) LivekitModels$TokenPagination.newBuilder(nextPageToken_)
                            .mergeFrom(value)).buildPartial();
        } else {
            nextPageToken_ = value;
        }
    }

    public static Parser<LivekitPhoneNumber$SearchPhoneNumbersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LivekitPhoneNumber$SearchPhoneNumbersResponse();
            }
            case NEW_BUILDER: {
                return new SearchPhoneNumbersResponseBuilder(
                        DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "items_",
                        LivekitPhoneNumber$PhoneNumber.class,
                        "nextPageToken_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitPhoneNumber$SearchPhoneNumbersResponse.class) {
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

    private void clearNextPageToken() {
        nextPageToken_ = null;
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchPhoneNumbersResponseBuilder newBuilder(LivekitPhoneNumber$SearchPhoneNumbersResponse prototype) {
        return (SearchPhoneNumbersResponseBuilder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    public static SearchPhoneNumbersResponseBuilder newBuilder() {
        return (SearchPhoneNumbersResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$SearchPhoneNumbersResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
