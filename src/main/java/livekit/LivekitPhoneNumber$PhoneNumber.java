package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import no.PhoneNumberBuilder;
import no.PhoneNumberOrBuilder;
import no.PhoneNumberStatus;
import no.PhoneNumberType;

public final class LivekitPhoneNumber$PhoneNumber extends GeneratedMessageLite implements PhoneNumberOrBuilder {
    public static final int AREA_CODE_FIELD_NUMBER = 4;
    public static final int ASSIGNED_AT_FIELD_NUMBER = 13;
    public static final int CAPABILITIES_FIELD_NUMBER = 11;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 3;
    private static final LivekitPhoneNumber$PhoneNumber DEFAULT_INSTANCE;
    public static final int E164_FORMAT_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LOCALITY_FIELD_NUMBER = 6;
    public static final int NUMBER_TYPE_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
    public static final int REGION_FIELD_NUMBER = 7;
    public static final int RELEASED_AT_FIELD_NUMBER = 14;
    public static final int SIP_DISPATCH_RULE_ID_FIELD_NUMBER = 15;
    public static final int SPAM_SCORE_FIELD_NUMBER = 8;
    public static final int STATUS_FIELD_NUMBER = 12;
    public static final int UPDATED_AT_FIELD_NUMBER = 10;
    public static final int CREATED_AT_FIELD_NUMBER = 9;
    private String id_ = "";
    private String e164Format_ = "";
    private String countryCode_ = "";
    private String areaCode_ = "";
    private int numberType_;
    private String locality_ = "";
    private String region_ = "";
    private double spamScore_;
    private Timestamp createdAt_;
    private Timestamp updatedAt_;
    private Internal.ProtobufList capabilities_ = GeneratedMessageLite.emptyProtobufList();
    private int status_;
    private Timestamp assignedAt_;
    private Timestamp releasedAt_;
    private String sipDispatchRuleId_ = "";

    private LivekitPhoneNumber$PhoneNumber() {
    }

    // Static accessors used by the builder to reach the private mutators.
    public static void access$11200(LivekitPhoneNumber$PhoneNumber phoneNumber, String str) {
        phoneNumber.setId(str);
    }

    public static void access$11300(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearId();
    }

    public static void access$11400(LivekitPhoneNumber$PhoneNumber phoneNumber, ByteString byteString) {
        phoneNumber.setIdBytes(byteString);
    }

    public static void access$11500(LivekitPhoneNumber$PhoneNumber phoneNumber, String str) {
        phoneNumber.setE164Format(str);
    }

    public static void access$11600(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearE164Format();
    }

    public static void access$11700(LivekitPhoneNumber$PhoneNumber phoneNumber, ByteString byteString) {
        phoneNumber.setE164FormatBytes(byteString);
    }

    public static void access$11800(LivekitPhoneNumber$PhoneNumber phoneNumber, String str) {
        phoneNumber.setCountryCode(str);
    }

    public static void access$11900(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearCountryCode();
    }

    public static void access$12000(LivekitPhoneNumber$PhoneNumber phoneNumber, ByteString byteString) {
        phoneNumber.setCountryCodeBytes(byteString);
    }

    public static void access$12100(LivekitPhoneNumber$PhoneNumber phoneNumber, String str) {
        phoneNumber.setAreaCode(str);
    }

    public static void access$12200(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearAreaCode();
    }

    public static void access$12300(LivekitPhoneNumber$PhoneNumber phoneNumber, ByteString byteString) {
        phoneNumber.setAreaCodeBytes(byteString);
    }

    public static void access$12400(LivekitPhoneNumber$PhoneNumber phoneNumber, int i) {
        phoneNumber.setNumberTypeValue(i);
    }

    public static void access$12500(LivekitPhoneNumber$PhoneNumber phoneNumber, PhoneNumberType phoneNumberType) {
        phoneNumber.setNumberType(phoneNumberType);
    }

    public static void access$12600(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearNumberType();
    }

    public static void access$12700(LivekitPhoneNumber$PhoneNumber phoneNumber, String str) {
        phoneNumber.setLocality(str);
    }

    public static void access$12800(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearLocality();
    }

    public static void access$12900(LivekitPhoneNumber$PhoneNumber phoneNumber, ByteString byteString) {
        phoneNumber.setLocalityBytes(byteString);
    }

    public static void access$13000(LivekitPhoneNumber$PhoneNumber phoneNumber, String str) {
        phoneNumber.setRegion(str);
    }

    public static void access$13100(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearRegion();
    }

    public static void access$13200(LivekitPhoneNumber$PhoneNumber phoneNumber, ByteString byteString) {
        phoneNumber.setRegionBytes(byteString);
    }

    public static void access$13300(LivekitPhoneNumber$PhoneNumber phoneNumber, double d) {
        phoneNumber.setSpamScore(d);
    }

    public static void access$13400(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearSpamScore();
    }

    public static void access$13500(LivekitPhoneNumber$PhoneNumber phoneNumber, Timestamp timestamp) {
        phoneNumber.setCreatedAt(timestamp);
    }

    public static void access$13600(LivekitPhoneNumber$PhoneNumber phoneNumber, Timestamp timestamp) {
        phoneNumber.mergeCreatedAt(timestamp);
    }

    public static void access$13700(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearCreatedAt();
    }

    public static void access$13800(LivekitPhoneNumber$PhoneNumber phoneNumber, Timestamp timestamp) {
        phoneNumber.setUpdatedAt(timestamp);
    }

    public static void access$13900(LivekitPhoneNumber$PhoneNumber phoneNumber, Timestamp timestamp) {
        phoneNumber.mergeUpdatedAt(timestamp);
    }

    public static void access$14000(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearUpdatedAt();
    }

    public static void access$14100(LivekitPhoneNumber$PhoneNumber phoneNumber, int i, String str) {
        phoneNumber.setCapabilities(i, str);
    }

    public static void access$14200(LivekitPhoneNumber$PhoneNumber phoneNumber, String str) {
        phoneNumber.addCapabilities(str);
    }

    public static void access$14300(LivekitPhoneNumber$PhoneNumber phoneNumber, Iterable iterable) {
        phoneNumber.addAllCapabilities(iterable);
    }

    public static void access$14400(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearCapabilities();
    }

    public static void access$14500(LivekitPhoneNumber$PhoneNumber phoneNumber, ByteString byteString) {
        phoneNumber.addCapabilitiesBytes(byteString);
    }

    public static void access$14600(LivekitPhoneNumber$PhoneNumber phoneNumber, int i) {
        phoneNumber.setStatusValue(i);
    }

    public static void access$14700(LivekitPhoneNumber$PhoneNumber phoneNumber, PhoneNumberStatus phoneNumberStatus) {
        phoneNumber.setStatus(phoneNumberStatus);
    }

    public static void access$14800(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearStatus();
    }

    public static void access$14900(LivekitPhoneNumber$PhoneNumber phoneNumber, Timestamp timestamp) {
        phoneNumber.setAssignedAt(timestamp);
    }

    public static void access$15000(LivekitPhoneNumber$PhoneNumber phoneNumber, Timestamp timestamp) {
        phoneNumber.mergeAssignedAt(timestamp);
    }

    public static void access$15100(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearAssignedAt();
    }

    public static void access$15200(LivekitPhoneNumber$PhoneNumber phoneNumber, Timestamp timestamp) {
        phoneNumber.setReleasedAt(timestamp);
    }

    public static void access$15300(LivekitPhoneNumber$PhoneNumber phoneNumber, Timestamp timestamp) {
        phoneNumber.mergeReleasedAt(timestamp);
    }

    public static void access$15400(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearReleasedAt();
    }

    public static void access$15500(LivekitPhoneNumber$PhoneNumber phoneNumber, String str) {
        phoneNumber.setSipDispatchRuleId(str);
    }

    public static void access$15600(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        phoneNumber.clearSipDispatchRuleId();
    }

    public static void access$15700(LivekitPhoneNumber$PhoneNumber phoneNumber, ByteString byteString) {
        phoneNumber.setSipDispatchRuleIdBytes(byteString);
    }

    private void addAllCapabilities(Iterable<String> iterable) {
        ensureCapabilitiesIsMutable();
        AbstractMessageLite.addAll(iterable, this.capabilities_);
    }

    private void addCapabilities(String str) {
        str.getClass();
        ensureCapabilitiesIsMutable();
        this.capabilities_.add(str);
    }

    private void addCapabilitiesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureCapabilitiesIsMutable();
        this.capabilities_.add(byteString.toStringUtf8());
    }

    private void clearAreaCode() {
        this.areaCode_ = getDefaultInstance().getAreaCode();
    }

    private void clearAssignedAt() {
        this.assignedAt_ = null;
    }

    private void clearCapabilities() {
        this.capabilities_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCountryCode() {
        this.countryCode_ = getDefaultInstance().getCountryCode();
    }

    private void clearCreatedAt() {
        this.createdAt_ = null;
    }

    private void clearE164Format() {
        this.e164Format_ = getDefaultInstance().getE164Format();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearLocality() {
        this.locality_ = getDefaultInstance().getLocality();
    }

    private void clearNumberType() {
        this.numberType_ = 0;
    }

    private void clearRegion() {
        this.region_ = getDefaultInstance().getRegion();
    }

    private void clearReleasedAt() {
        this.releasedAt_ = null;
    }

    private void clearSipDispatchRuleId() {
        this.sipDispatchRuleId_ = getDefaultInstance().getSipDispatchRuleId();
    }

    private void clearSpamScore() {
        this.spamScore_ = 0.0d;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearUpdatedAt() {
        this.updatedAt_ = null;
    }

    private void ensureCapabilitiesIsMutable() {
        Internal.ProtobufList capabilities = this.capabilities_;
        if (!capabilities.isModifiable()) {
            this.capabilities_ = GeneratedMessageLite.mutableCopy(capabilities);
        }
    }

    public static LivekitPhoneNumber$PhoneNumber getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAssignedAt(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.assignedAt_;
        if (timestamp2 != null) {
            if (timestamp2 != Timestamp.getDefaultInstance()) {
                GeneratedMessageLite.Builder newBuilder = Timestamp.newBuilder(this.assignedAt_);
                newBuilder.mergeFrom(timestamp);
                this.assignedAt_ = (Timestamp) newBuilder.buildPartial();
                return;
            }
        }
        this.assignedAt_ = timestamp;
    }

    private void mergeCreatedAt(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.createdAt_;
        if (timestamp2 != null) {
            if (timestamp2 != Timestamp.getDefaultInstance()) {
                GeneratedMessageLite.Builder newBuilder = Timestamp.newBuilder(this.createdAt_);
                newBuilder.mergeFrom(timestamp);
                this.createdAt_ = (Timestamp) newBuilder.buildPartial();
                return;
            }
        }
        this.createdAt_ = timestamp;
    }

    private void mergeReleasedAt(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.releasedAt_;
        if (timestamp2 != null) {
            if (timestamp2 != Timestamp.getDefaultInstance()) {
                GeneratedMessageLite.Builder newBuilder = Timestamp.newBuilder(this.releasedAt_);
                newBuilder.mergeFrom(timestamp);
                this.releasedAt_ = (Timestamp) newBuilder.buildPartial();
                return;
            }
        }
        this.releasedAt_ = timestamp;
    }

    private void mergeUpdatedAt(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.updatedAt_;
        if (timestamp2 != null) {
            if (timestamp2 != Timestamp.getDefaultInstance()) {
                GeneratedMessageLite.Builder newBuilder = Timestamp.newBuilder(this.updatedAt_);
                newBuilder.mergeFrom(timestamp);
                this.updatedAt_ = (Timestamp) newBuilder.buildPartial();
                return;
            }
        }
        this.updatedAt_ = timestamp;
    }

    public static PhoneNumberBuilder newBuilder() {
        return (PhoneNumberBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LivekitPhoneNumber$PhoneNumber parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(ByteBuffer byteBuffer) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAreaCode(String str) {
        str.getClass();
        this.areaCode_ = str;
    }

    private void setAreaCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.areaCode_ = byteString.toStringUtf8();
    }

    private void setAssignedAt(Timestamp timestamp) {
        timestamp.getClass();
        this.assignedAt_ = timestamp;
    }

    private void setCapabilities(int i, String str) {
        str.getClass();
        ensureCapabilitiesIsMutable();
        this.capabilities_.set(i, str);
    }

    private void setCountryCode(String str) {
        str.getClass();
        this.countryCode_ = str;
    }

    private void setCountryCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.countryCode_ = byteString.toStringUtf8();
    }

    private void setCreatedAt(Timestamp timestamp) {
        timestamp.getClass();
        this.createdAt_ = timestamp;
    }

    private void setE164Format(String str) {
        str.getClass();
        this.e164Format_ = str;
    }

    private void setE164FormatBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.e164Format_ = byteString.toStringUtf8();
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setLocality(String str) {
        str.getClass();
        this.locality_ = str;
    }

    private void setLocalityBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locality_ = byteString.toStringUtf8();
    }

    private void setNumberType(PhoneNumberType phoneNumberType) {
        this.numberType_ = phoneNumberType.getNumber();
    }

    private void setNumberTypeValue(int i) {
        this.numberType_ = i;
    }

    private void setRegion(String str) {
        str.getClass();
        this.region_ = str;
    }

    private void setRegionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.region_ = byteString.toStringUtf8();
    }

    private void setReleasedAt(Timestamp timestamp) {
        timestamp.getClass();
        this.releasedAt_ = timestamp;
    }

    private void setSipDispatchRuleId(String str) {
        str.getClass();
        this.sipDispatchRuleId_ = str;
    }

    private void setSipDispatchRuleIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sipDispatchRuleId_ = byteString.toStringUtf8();
    }

    private void setSpamScore(double d) {
        this.spamScore_ = d;
    }

    private void setStatus(PhoneNumberStatus phoneNumberStatus) {
        this.status_ = phoneNumberStatus.getNumber();
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    private void setUpdatedAt(Timestamp timestamp) {
        timestamp.getClass();
        this.updatedAt_ = timestamp;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitPhoneNumber$PhoneNumber();
            case NEW_BUILDER:
                return new PhoneNumberBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000f\0\0\u0001\u000f\u000f\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\f\u0006\u0208\u0007\u0208\b\0\t\t\n\t\u000b\u021a\f\f\r\t\u000e\t\u000f\u0208", new Object[]{"id_", "e164Format_", "countryCode_", "areaCode_", "numberType_", "locality_", "region_", "spamScore_", "createdAt_", "updatedAt_", "capabilities_", "status_", "assignedAt_", "releasedAt_", "sipDispatchRuleId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitPhoneNumber$PhoneNumber.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAreaCode() {
        return this.areaCode_;
    }

    public ByteString getAreaCodeBytes() {
        return ByteString.copyFromUtf8(this.areaCode_);
    }

    public Timestamp getAssignedAt() {
        Timestamp timestamp = this.assignedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public String getCapabilities(int i) {
        return (String) this.capabilities_.get(i);
    }

    public ByteString getCapabilitiesBytes(int i) {
        return ByteString.copyFromUtf8((String) this.capabilities_.get(i));
    }

    @Override 
    public int getCapabilitiesCount() {
        return this.capabilities_.size();
    }

    @Override 
    public List<String> getCapabilitiesList() {
        return this.capabilities_;
    }

    public String getCountryCode() {
        return this.countryCode_;
    }

    public ByteString getCountryCodeBytes() {
        return ByteString.copyFromUtf8(this.countryCode_);
    }

    public Timestamp getCreatedAt() {
        Timestamp timestamp = this.createdAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public String getE164Format() {
        return this.e164Format_;
    }

    public ByteString getE164FormatBytes() {
        return ByteString.copyFromUtf8(this.e164Format_);
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getLocality() {
        return this.locality_;
    }

    public ByteString getLocalityBytes() {
        return ByteString.copyFromUtf8(this.locality_);
    }

    public PhoneNumberType getNumberType() {
        int numberType = this.numberType_;
        PhoneNumberType phoneNumberType;
        if (numberType == 0) {
            phoneNumberType = PhoneNumberType.PHONE_NUMBER_TYPE_UNKNOWN;
        } else if (numberType == 1) {
            phoneNumberType = PhoneNumberType.PHONE_NUMBER_TYPE_MOBILE;
        } else if (numberType == 2) {
            phoneNumberType = PhoneNumberType.PHONE_NUMBER_TYPE_LOCAL;
        } else if (numberType == 3) {
            phoneNumberType = PhoneNumberType.PHONE_NUMBER_TYPE_TOLL_FREE;
        } else {
            phoneNumberType = null;
        }
        return phoneNumberType == null ? PhoneNumberType.UNRECOGNIZED : phoneNumberType;
    }

    @Override 
    public int getNumberTypeValue() {
        return this.numberType_;
    }

    public String getRegion() {
        return this.region_;
    }

    public ByteString getRegionBytes() {
        return ByteString.copyFromUtf8(this.region_);
    }

    public Timestamp getReleasedAt() {
        Timestamp timestamp = this.releasedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public String getSipDispatchRuleId() {
        return this.sipDispatchRuleId_;
    }

    public ByteString getSipDispatchRuleIdBytes() {
        return ByteString.copyFromUtf8(this.sipDispatchRuleId_);
    }

    @Override 
    public double getSpamScore() {
        return this.spamScore_;
    }

    public PhoneNumberStatus getStatus() {
        PhoneNumberStatus forNumber = PhoneNumberStatus.forNumber(this.status_);
        return forNumber == null ? PhoneNumberStatus.UNRECOGNIZED : forNumber;
    }

    @Override 
    public int getStatusValue() {
        return this.status_;
    }

    public Timestamp getUpdatedAt() {
        Timestamp timestamp = this.updatedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override 
    public boolean hasAssignedAt() {
        return this.assignedAt_ != null;
    }

    @Override 
    public boolean hasCreatedAt() {
        return this.createdAt_ != null;
    }

    @Override 
    public boolean hasReleasedAt() {
        return this.releasedAt_ != null;
    }

    @Override 
    public boolean hasUpdatedAt() {
        return this.updatedAt_ != null;
    }

    static {
        LivekitPhoneNumber$PhoneNumber defaultInstance = new LivekitPhoneNumber$PhoneNumber();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LivekitPhoneNumber$PhoneNumber.class, defaultInstance);
    }

    public static PhoneNumberBuilder newBuilder(LivekitPhoneNumber$PhoneNumber phoneNumber) {
        return (PhoneNumberBuilder) DEFAULT_INSTANCE.createBuilder(phoneNumber);
    }

    public static LivekitPhoneNumber$PhoneNumber parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(ByteString byteString) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(byte[] data) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(InputStream inputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LivekitPhoneNumber$PhoneNumber parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LivekitPhoneNumber$PhoneNumber) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

}
