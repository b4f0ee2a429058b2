package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import no.ReleasePhoneNumbersRequestBuilder;

public final class LivekitPhoneNumber$ReleasePhoneNumbersRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int IDS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int PHONE_NUMBERS_FIELD_NUMBER = 2;
    private static final LivekitPhoneNumber$ReleasePhoneNumbersRequest DEFAULT_INSTANCE;
    private Internal.ProtobufList ids_;
    private Internal.ProtobufList phoneNumbers_;

    static {
        LivekitPhoneNumber$ReleasePhoneNumbersRequest livekitPhoneNumber$ReleasePhoneNumbersRequest = new LivekitPhoneNumber$ReleasePhoneNumbersRequest();
        DEFAULT_INSTANCE = livekitPhoneNumber$ReleasePhoneNumbersRequest;
        GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$ReleasePhoneNumbersRequest.class, livekitPhoneNumber$ReleasePhoneNumbersRequest);
    }

    private LivekitPhoneNumber$ReleasePhoneNumbersRequest() {
        Internal.ProtobufList protobufList = GeneratedMessageLite.emptyProtobufList();
        this.ids_ = protobufList;
        Internal.ProtobufList protobufList2 = GeneratedMessageLite.emptyProtobufList();
        this.phoneNumbers_ = protobufList2;
    }

    // Accessors used by the builder, which lives in another package.
    public static void access$10000(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, Iterable iterable) {
        request.addAllIds(iterable);
    }

    public static void access$10100(LivekitPhoneNumber$ReleasePhoneNumbersRequest request) {
        request.clearIds();
    }

    public static void access$10200(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, ByteString byteString) {
        request.addIdsBytes(byteString);
    }

    public static void access$10300(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, int i, String str) {
        request.setPhoneNumbers(i, str);
    }

    public static void access$10400(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, String str) {
        request.addPhoneNumbers(str);
    }

    public static void access$10500(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, Iterable iterable) {
        request.addAllPhoneNumbers(iterable);
    }

    public static void access$10600(LivekitPhoneNumber$ReleasePhoneNumbersRequest request) {
        request.clearPhoneNumbers();
    }

    public static void access$10700(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, ByteString byteString) {
        request.addPhoneNumbersBytes(byteString);
    }

    public static void access$9800(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, int i, String str) {
        request.setIds(i, str);
    }

    public static void access$9900(LivekitPhoneNumber$ReleasePhoneNumbersRequest request, String str) {
        request.addIds(str);
    }

    private void addAllIds(Iterable<String> iterable) {
        ensureIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.ids_);
    }

    private void addAllPhoneNumbers(Iterable<String> iterable) {
        ensurePhoneNumbersIsMutable();
        AbstractMessageLite.addAll(iterable, this.phoneNumbers_);
    }

    private void addIds(String str) {
        str.getClass();
        ensureIdsIsMutable();
        this.ids_.add(str);
    }

    private void addIdsBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureIdsIsMutable();
        this.ids_.add(byteString.toStringUtf8());
    }

    private void addPhoneNumbers(String str) {
        str.getClass();
        ensurePhoneNumbersIsMutable();
        this.phoneNumbers_.add(str);
    }

    private void addPhoneNumbersBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensurePhoneNumbersIsMutable();
        this.phoneNumbers_.add(byteString.toStringUtf8());
    }

    private void clearIds() {
        Internal.ProtobufList protobufList = GeneratedMessageLite.emptyProtobufList();
        this.ids_ = protobufList;
    }

    private void clearPhoneNumbers() {
        Internal.ProtobufList protobufList = GeneratedMessageLite.emptyProtobufList();
        this.phoneNumbers_ = protobufList;
    }

    private void ensureIdsIsMutable() {
        Internal.ProtobufList ids_ = this.ids_;
        boolean z = ids_.isModifiable();
        if (!z) {
            this.ids_ = GeneratedMessageLite.mutableCopy(ids_);
        }
    }

    private void ensurePhoneNumbersIsMutable() {
        Internal.ProtobufList phoneNumbers_ = this.phoneNumbers_;
        boolean z = phoneNumbers_.isModifiable();
        if (!z) {
            this.phoneNumbers_ = GeneratedMessageLite.mutableCopy(phoneNumbers_);
        }
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReleasePhoneNumbersRequestBuilder newBuilder() {
        return (ReleasePhoneNumbersRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(ByteBuffer byteBuffer) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIds(int i, String str) {
        str.getClass();
        ensureIdsIsMutable();
        this.ids_.set(i, str);
    }

    private void setPhoneNumbers(int i, String str) {
        str.getClass();
        ensurePhoneNumbersIsMutable();
        this.phoneNumbers_.set(i, str);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object obj, final Object o) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitPhoneNumber$ReleasePhoneNumbersRequest();
            case NEW_BUILDER:
                return new ReleasePhoneNumbersRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] array = {"ids_", "phoneNumbers_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u021a\u0002\u021a", array);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (LivekitPhoneNumber$ReleasePhoneNumbersRequest.class) {
                        Parser parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser2 = newParser;
                        } else {
                            parser2 = parser;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getIds(int i) {
        return (String) this.ids_.get(i);
    }

    public ByteString getIdsBytes(int i) {
        String str = (String) this.ids_.get(i);
        return ByteString.copyFromUtf8(str);
    }

    public int getIdsCount() {
        return this.ids_.size();
    }

    public List<String> getIdsList() {
        return this.ids_;
    }

    public String getPhoneNumbers(int i) {
        return (String) this.phoneNumbers_.get(i);
    }

    public ByteString getPhoneNumbersBytes(int i) {
        String str = (String) this.phoneNumbers_.get(i);
        return ByteString.copyFromUtf8(str);
    }

    public int getPhoneNumbersCount() {
        return this.phoneNumbers_.size();
    }

    public List<String> getPhoneNumbersList() {
        return this.phoneNumbers_;
    }

    public static ReleasePhoneNumbersRequestBuilder newBuilder(LivekitPhoneNumber$ReleasePhoneNumbersRequest livekitPhoneNumber$ReleasePhoneNumbersRequest) {
        return (ReleasePhoneNumbersRequestBuilder) DEFAULT_INSTANCE.createBuilder(livekitPhoneNumber$ReleasePhoneNumbersRequest);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(ByteString byteString) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionsRegistryLite) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionsRegistryLite);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(byte[] bArr) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(InputStream inputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LivekitPhoneNumber$ReleasePhoneNumbersRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (LivekitPhoneNumber$ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
