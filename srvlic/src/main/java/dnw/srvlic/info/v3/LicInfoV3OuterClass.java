package dnw.srvlic.info.v3;

import dnw.google.protobuf.AbstractParser;
import dnw.google.protobuf.ByteString;
import dnw.google.protobuf.CodedInputStream;
import dnw.google.protobuf.CodedOutputStream;
import dnw.google.protobuf.Descriptors;
import dnw.google.protobuf.ExtensionRegistry;
import dnw.google.protobuf.ExtensionRegistryLite;
import dnw.google.protobuf.GeneratedMessageV3;
import dnw.google.protobuf.Internal;
import dnw.google.protobuf.InvalidProtocolBufferException;
import dnw.google.protobuf.MapEntry;
import dnw.google.protobuf.MapField;
import dnw.google.protobuf.Message;
import dnw.google.protobuf.MessageOrBuilder;
import dnw.google.protobuf.Parser;
import dnw.google.protobuf.UnknownFieldSet;
import dnw.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class LicInfoV3OuterClass {
    private LicInfoV3OuterClass() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    public interface LicInfoV3OrBuilder extends
            
            MessageOrBuilder {

        
        int getClusterSize();

        
        String getSupportStartDay();
        
        ByteString
                getSupportStartDayBytes();

        
        String getServerKey();
        
        ByteString
                getServerKeyBytes();

        
        String getSerialNumber();
        
        ByteString
                getSerialNumberBytes();

        
        int getCompMapCount();
        
        boolean containsCompMap(
                String key);
        
        @Deprecated Map<String, CompLicInfoV3OuterClass.CompLicInfoV3>
        getCompMap();
        
        Map<String, CompLicInfoV3OuterClass.CompLicInfoV3>
        getCompMapMap();
        
        CompLicInfoV3OuterClass.CompLicInfoV3 getCompMapOrDefault(
                String key,
                CompLicInfoV3OuterClass.CompLicInfoV3 defaultValue);
        
        CompLicInfoV3OuterClass.CompLicInfoV3 getCompMapOrThrow(
                String key);

        
        int getExternalMapCount();
        
        boolean containsExternalMap(
                String key);
        
        @Deprecated Map<String, String>
        getExternalMap();
        
        Map<String, String>
        getExternalMapMap();
        
        String getExternalMapOrDefault(
                String key,
                String defaultValue);
        
        String getExternalMapOrThrow(
                String key);

        
        boolean getDefaultLicense();
    }
    
    public static  final class LicInfoV3 extends
            GeneratedMessageV3 implements
            
            LicInfoV3OrBuilder {
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        
        private LicInfoV3(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        private LicInfoV3() {
            clusterSize_ = 0;
            supportStartDay_ = "";
            serverKey_ = "";
            serialNumber_ = "";
            defaultLicense_ = false;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        private LicInfoV3(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            clusterSize_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            supportStartDay_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            serverKey_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            serialNumber_ = s;
                            break;
                        }
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                compMap_ = MapField.newMapField(
                                        CompMapDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000010;
                            }
                            MapEntry<String, CompLicInfoV3OuterClass.CompLicInfoV3>
                                    compMap = input.readMessage(
                                    CompMapDefaultEntryHolder.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            compMap_.getMutableMap().put(compMap.getKey(), compMap.getValue());
                            break;
                        }
                        case 50: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                externalMap_ = MapField.newMapField(
                                        ExternalMapDefaultEntryHolder.defaultEntry);
                                mutable_bitField0_ |= 0x00000020;
                            }
                            MapEntry<String, String>
                                    externalMap = input.readMessage(
                                    ExternalMapDefaultEntryHolder.defaultEntry.getParserForType(),
                                    extensionRegistry);
                            externalMap_.getMutableMap().put(externalMap.getKey(), externalMap.getValue());
                            break;
                        }
                        case 56: {

                            defaultLicense_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return LicInfoV3OuterClass.internal_static_LicInfoV3_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 5:
                    return internalGetCompMap();
                case 6:
                    return internalGetExternalMap();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LicInfoV3OuterClass.internal_static_LicInfoV3_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LicInfoV3.class, LicInfoV3.Builder.class);
        }

        public static final int CLUSTERSIZE_FIELD_NUMBER = 1;
        private int clusterSize_;
        
        public int getClusterSize() {
            return clusterSize_;
        }

        public static final int SUPPORTSTARTDAY_FIELD_NUMBER = 2;
        private volatile Object supportStartDay_;
        
        public String getSupportStartDay() {
            Object ref = supportStartDay_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                supportStartDay_ = s;
                return s;
            }
        }
        
        public ByteString
        getSupportStartDayBytes() {
            Object ref = supportStartDay_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                supportStartDay_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SERVERKEY_FIELD_NUMBER = 3;
        private volatile Object serverKey_;
        
        public String getServerKey() {
            Object ref = serverKey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                serverKey_ = s;
                return s;
            }
        }
        
        public ByteString
        getServerKeyBytes() {
            Object ref = serverKey_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                serverKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SERIALNUMBER_FIELD_NUMBER = 4;
        private volatile Object serialNumber_;
        
        public String getSerialNumber() {
            Object ref = serialNumber_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                serialNumber_ = s;
                return s;
            }
        }
        
        public ByteString
        getSerialNumberBytes() {
            Object ref = serialNumber_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                serialNumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int COMPMAP_FIELD_NUMBER = 5;
        private static final class CompMapDefaultEntryHolder {
            static final MapEntry<
                    String, CompLicInfoV3OuterClass.CompLicInfoV3> defaultEntry =
                    MapEntry
                            .<String, CompLicInfoV3OuterClass.CompLicInfoV3>newDefaultInstance(
                                    LicInfoV3OuterClass.internal_static_LicInfoV3_CompMapEntry_descriptor,
                                    WireFormat.FieldType.STRING,
                                    "",
                                    WireFormat.FieldType.MESSAGE,
                                    CompLicInfoV3OuterClass.CompLicInfoV3.getDefaultInstance());
        }
        private MapField<
                String, CompLicInfoV3OuterClass.CompLicInfoV3> compMap_;
        private MapField<String, CompLicInfoV3OuterClass.CompLicInfoV3>
        internalGetCompMap() {
            if (compMap_ == null) {
                return MapField.emptyMapField(
                        CompMapDefaultEntryHolder.defaultEntry);
            }
            return compMap_;
        }

        
        public int getCompMapCount() {
            return internalGetCompMap().getMap().size();
        }
        
        public boolean containsCompMap(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }

            return internalGetCompMap().getMap().containsKey(key);
        }
        
        @Deprecated
        public Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> getCompMap() {
            return getCompMapMap();
        }
        
        public Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> getCompMapMap() {
            return internalGetCompMap().getMap();
        }
        
        public CompLicInfoV3OuterClass.CompLicInfoV3 getCompMapOrDefault(
                String key,
                CompLicInfoV3OuterClass.CompLicInfoV3 defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> map = internalGetCompMap().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        
        public CompLicInfoV3OuterClass.CompLicInfoV3 getCompMapOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> map = internalGetCompMap().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public static final int EXTERNALMAP_FIELD_NUMBER = 6;
        private static final class ExternalMapDefaultEntryHolder {
            static final MapEntry<
                    String, String> defaultEntry =
                    MapEntry
                            .<String, String>newDefaultInstance(
                                    LicInfoV3OuterClass.internal_static_LicInfoV3_ExternalMapEntry_descriptor,
                                    WireFormat.FieldType.STRING,
                                    "",
                                    WireFormat.FieldType.STRING,
                                    "");
        }
        private MapField<
                String, String> externalMap_;
        private MapField<String, String>
        internalGetExternalMap() {
            if (externalMap_ == null) {
                return MapField.emptyMapField(
                        ExternalMapDefaultEntryHolder.defaultEntry);
            }
            return externalMap_;
        }

        
        public int getExternalMapCount() {
            return internalGetExternalMap().getMap().size();
        }
        
        public boolean containsExternalMap(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }

            return internalGetExternalMap().getMap().containsKey(key);
        }
        
        @Deprecated
        public Map<String, String> getExternalMap() {
            return getExternalMapMap();
        }
        
        public Map<String, String> getExternalMapMap() {
            return internalGetExternalMap().getMap();
        }
        
        public String getExternalMapOrDefault(
                String key,
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = internalGetExternalMap().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        
        public String getExternalMapOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = internalGetExternalMap().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public static final int DEFAULTLICENSE_FIELD_NUMBER = 7;
        private boolean defaultLicense_;
        
        public boolean getDefaultLicense() {
            return defaultLicense_;
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (clusterSize_ != 0) {
                output.writeInt32(1, clusterSize_);
            }
            if (!getSupportStartDayBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, supportStartDay_);
            }
            if (!getServerKeyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, serverKey_);
            }
            if (!getSerialNumberBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, serialNumber_);
            }
            GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetCompMap(),
                            CompMapDefaultEntryHolder.defaultEntry,
                            5);
            GeneratedMessageV3
                    .serializeStringMapTo(
                            output,
                            internalGetExternalMap(),
                            ExternalMapDefaultEntryHolder.defaultEntry,
                            6);
            if (defaultLicense_ != false) {
                output.writeBool(7, defaultLicense_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (clusterSize_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, clusterSize_);
            }
            if (!getSupportStartDayBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, supportStartDay_);
            }
            if (!getServerKeyBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, serverKey_);
            }
            if (!getSerialNumberBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, serialNumber_);
            }
            for (Map.Entry<String, CompLicInfoV3OuterClass.CompLicInfoV3> entry
                    : internalGetCompMap().getMap().entrySet()) {
                MapEntry<String, CompLicInfoV3OuterClass.CompLicInfoV3>
                        compMap__ = CompMapDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream.computeMessageSize(5, compMap__);
            }
            for (Map.Entry<String, String> entry
                    : internalGetExternalMap().getMap().entrySet()) {
                MapEntry<String, String>
                        externalMap__ = ExternalMapDefaultEntryHolder.defaultEntry.newBuilderForType()
                        .setKey(entry.getKey())
                        .setValue(entry.getValue())
                        .build();
                size += CodedOutputStream.computeMessageSize(6, externalMap__);
            }
            if (defaultLicense_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(7, defaultLicense_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LicInfoV3)) {
                return super.equals(obj);
            }
            LicInfoV3 other = (LicInfoV3) obj;

            boolean result = true;
            result = result && (getClusterSize()
                    == other.getClusterSize());
            result = result && getSupportStartDay()
                    .equals(other.getSupportStartDay());
            result = result && getServerKey()
                    .equals(other.getServerKey());
            result = result && getSerialNumber()
                    .equals(other.getSerialNumber());
            result = result && internalGetCompMap().equals(
                    other.internalGetCompMap());
            result = result && internalGetExternalMap().equals(
                    other.internalGetExternalMap());
            result = result && (getDefaultLicense()
                    == other.getDefaultLicense());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CLUSTERSIZE_FIELD_NUMBER;
            hash = (53 * hash) + getClusterSize();
            hash = (37 * hash) + SUPPORTSTARTDAY_FIELD_NUMBER;
            hash = (53 * hash) + getSupportStartDay().hashCode();
            hash = (37 * hash) + SERVERKEY_FIELD_NUMBER;
            hash = (53 * hash) + getServerKey().hashCode();
            hash = (37 * hash) + SERIALNUMBER_FIELD_NUMBER;
            hash = (53 * hash) + getSerialNumber().hashCode();
            if (!internalGetCompMap().getMap().isEmpty()) {
                hash = (37 * hash) + COMPMAP_FIELD_NUMBER;
                hash = (53 * hash) + internalGetCompMap().hashCode();
            }
            if (!internalGetExternalMap().getMap().isEmpty()) {
                hash = (37 * hash) + EXTERNALMAP_FIELD_NUMBER;
                hash = (53 * hash) + internalGetExternalMap().hashCode();
            }
            hash = (37 * hash) + DEFAULTLICENSE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getDefaultLicense());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static LicInfoV3 parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static LicInfoV3 parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static LicInfoV3 parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static LicInfoV3 parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static LicInfoV3 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static LicInfoV3 parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static LicInfoV3 parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static LicInfoV3 parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static LicInfoV3 parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static LicInfoV3 parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static LicInfoV3 parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static LicInfoV3 parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public LicInfoV3.Builder newBuilderForType() { return newBuilder(); }
        public static LicInfoV3.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static LicInfoV3.Builder newBuilder(LicInfoV3 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public LicInfoV3.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new LicInfoV3.Builder() : new LicInfoV3.Builder().mergeFrom(this);
        }

        @Override
        protected LicInfoV3.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            LicInfoV3.Builder builder = new LicInfoV3.Builder(parent);
            return builder;
        }
        
        public static  final class Builder extends
                GeneratedMessageV3.Builder<LicInfoV3.Builder> implements
                
                LicInfoV3OrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LicInfoV3OuterClass.internal_static_LicInfoV3_descriptor;
            }

            @SuppressWarnings({"rawtypes"})
            @Override
            protected MapField internalGetMapField(
                    int number) {
                switch (number) {
                    case 5:
                        return internalGetCompMap();
                    case 6:
                        return internalGetExternalMap();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }
            @SuppressWarnings({"rawtypes"})
            @Override
            protected MapField internalGetMutableMapField(
                    int number) {
                switch (number) {
                    case 5:
                        return internalGetMutableCompMap();
                    case 6:
                        return internalGetMutableExternalMap();
                    default:
                        throw new RuntimeException(
                                "Invalid map field number: " + number);
                }
            }
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LicInfoV3OuterClass.internal_static_LicInfoV3_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LicInfoV3.class, LicInfoV3.Builder.class);
            }

            
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (LicInfoV3.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public LicInfoV3.Builder clear() {
                super.clear();
                clusterSize_ = 0;

                supportStartDay_ = "";

                serverKey_ = "";

                serialNumber_ = "";

                internalGetMutableCompMap().clear();
                internalGetMutableExternalMap().clear();
                defaultLicense_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LicInfoV3OuterClass.internal_static_LicInfoV3_descriptor;
            }

            @Override
            public LicInfoV3 getDefaultInstanceForType() {
                return LicInfoV3.getDefaultInstance();
            }

            @Override
            public LicInfoV3 build() {
                LicInfoV3 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LicInfoV3 buildPartial() {
                LicInfoV3 result = new LicInfoV3(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.clusterSize_ = clusterSize_;
                result.supportStartDay_ = supportStartDay_;
                result.serverKey_ = serverKey_;
                result.serialNumber_ = serialNumber_;
                result.compMap_ = internalGetCompMap();
                result.compMap_.makeImmutable();
                result.externalMap_ = internalGetExternalMap();
                result.externalMap_.makeImmutable();
                result.defaultLicense_ = defaultLicense_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public LicInfoV3.Builder clone() {
                return super.clone();
            }
            @Override
            public LicInfoV3.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public LicInfoV3.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public LicInfoV3.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public LicInfoV3.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public LicInfoV3.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public LicInfoV3.Builder mergeFrom(Message other) {
                if (other instanceof LicInfoV3) {
                    return mergeFrom((LicInfoV3)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public LicInfoV3.Builder mergeFrom(LicInfoV3 other) {
                if (other == LicInfoV3.getDefaultInstance()) return this;
                if (other.getClusterSize() != 0) {
                    setClusterSize(other.getClusterSize());
                }
                if (!other.getSupportStartDay().isEmpty()) {
                    supportStartDay_ = other.supportStartDay_;
                    onChanged();
                }
                if (!other.getServerKey().isEmpty()) {
                    serverKey_ = other.serverKey_;
                    onChanged();
                }
                if (!other.getSerialNumber().isEmpty()) {
                    serialNumber_ = other.serialNumber_;
                    onChanged();
                }
                internalGetMutableCompMap().mergeFrom(
                        other.internalGetCompMap());
                internalGetMutableExternalMap().mergeFrom(
                        other.internalGetExternalMap());
                if (other.getDefaultLicense() != false) {
                    setDefaultLicense(other.getDefaultLicense());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public LicInfoV3.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LicInfoV3 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LicInfoV3) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int clusterSize_ ;
            
            public int getClusterSize() {
                return clusterSize_;
            }
            
            public LicInfoV3.Builder setClusterSize(int value) {

                clusterSize_ = value;
                onChanged();
                return this;
            }
            
            public LicInfoV3.Builder clearClusterSize() {

                clusterSize_ = 0;
                onChanged();
                return this;
            }

            private Object supportStartDay_ = "";
            
            public String getSupportStartDay() {
                Object ref = supportStartDay_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    supportStartDay_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            public ByteString
            getSupportStartDayBytes() {
                Object ref = supportStartDay_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    supportStartDay_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            public LicInfoV3.Builder setSupportStartDay(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                supportStartDay_ = value;
                onChanged();
                return this;
            }
            
            public LicInfoV3.Builder clearSupportStartDay() {

                supportStartDay_ = getDefaultInstance().getSupportStartDay();
                onChanged();
                return this;
            }
            
            public LicInfoV3.Builder setSupportStartDayBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                supportStartDay_ = value;
                onChanged();
                return this;
            }

            private Object serverKey_ = "";
            
            public String getServerKey() {
                Object ref = serverKey_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    serverKey_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            public ByteString
            getServerKeyBytes() {
                Object ref = serverKey_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    serverKey_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            public LicInfoV3.Builder setServerKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                serverKey_ = value;
                onChanged();
                return this;
            }
            
            public LicInfoV3.Builder clearServerKey() {

                serverKey_ = getDefaultInstance().getServerKey();
                onChanged();
                return this;
            }
            
            public LicInfoV3.Builder setServerKeyBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                serverKey_ = value;
                onChanged();
                return this;
            }

            private Object serialNumber_ = "";
            
            public String getSerialNumber() {
                Object ref = serialNumber_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    serialNumber_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            
            public ByteString
            getSerialNumberBytes() {
                Object ref = serialNumber_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    serialNumber_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            
            public LicInfoV3.Builder setSerialNumber(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                serialNumber_ = value;
                onChanged();
                return this;
            }
            
            public LicInfoV3.Builder clearSerialNumber() {

                serialNumber_ = getDefaultInstance().getSerialNumber();
                onChanged();
                return this;
            }
            
            public LicInfoV3.Builder setSerialNumberBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                serialNumber_ = value;
                onChanged();
                return this;
            }

            private MapField<
                    String, CompLicInfoV3OuterClass.CompLicInfoV3> compMap_;
            private MapField<String, CompLicInfoV3OuterClass.CompLicInfoV3>
            internalGetCompMap() {
                if (compMap_ == null) {
                    return MapField.emptyMapField(
                            CompMapDefaultEntryHolder.defaultEntry);
                }
                return compMap_;
            }
            private MapField<String, CompLicInfoV3OuterClass.CompLicInfoV3>
            internalGetMutableCompMap() {
                onChanged();;
                if (compMap_ == null) {
                    compMap_ = MapField.newMapField(
                            CompMapDefaultEntryHolder.defaultEntry);
                }
                if (!compMap_.isMutable()) {
                    compMap_ = compMap_.copy();
                }
                return compMap_;
            }

            
            public int getCompMapCount() {
                return internalGetCompMap().getMap().size();
            }
            
            public boolean containsCompMap(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }

                return internalGetCompMap().getMap().containsKey(key);
            }
            
            @Deprecated
            public Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> getCompMap() {
                return getCompMapMap();
            }
            
            public Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> getCompMapMap() {
                return internalGetCompMap().getMap();
            }
            
            public CompLicInfoV3OuterClass.CompLicInfoV3 getCompMapOrDefault(
                    String key,
                    CompLicInfoV3OuterClass.CompLicInfoV3 defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                }
                Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> map = internalGetCompMap().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            
            public CompLicInfoV3OuterClass.CompLicInfoV3 getCompMapOrThrow(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> map = internalGetCompMap().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public LicInfoV3.Builder clearCompMap() {
                internalGetMutableCompMap().getMutableMap()
                        .clear();
                return this;
            }
            
            public LicInfoV3.Builder removeCompMap(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                internalGetMutableCompMap().getMutableMap()
                        .remove(key);
                return this;
            }
            
            @Deprecated
            public Map<String, CompLicInfoV3OuterClass.CompLicInfoV3>
            getMutableCompMap() {
                return internalGetMutableCompMap().getMutableMap();
            }
            
            public LicInfoV3.Builder putCompMap(
                    String key,
                    CompLicInfoV3OuterClass.CompLicInfoV3 value) {
                if (key == null) {
                    throw new NullPointerException();
                }
                if (value == null) {
                    throw new NullPointerException();
                }
                internalGetMutableCompMap().getMutableMap()
                        .put(key, value);
                return this;
            }
            
            public LicInfoV3.Builder putAllCompMap(
                    Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> values) {
                internalGetMutableCompMap().getMutableMap()
                        .putAll(values);
                return this;
            }

            private MapField<
                    String, String> externalMap_;
            private MapField<String, String>
            internalGetExternalMap() {
                if (externalMap_ == null) {
                    return MapField.emptyMapField(
                            ExternalMapDefaultEntryHolder.defaultEntry);
                }
                return externalMap_;
            }
            private MapField<String, String>
            internalGetMutableExternalMap() {
                onChanged();;
                if (externalMap_ == null) {
                    externalMap_ = MapField.newMapField(
                            ExternalMapDefaultEntryHolder.defaultEntry);
                }
                if (!externalMap_.isMutable()) {
                    externalMap_ = externalMap_.copy();
                }
                return externalMap_;
            }

            
            public int getExternalMapCount() {
                return internalGetExternalMap().getMap().size();
            }
            
            public boolean containsExternalMap(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }

                return internalGetExternalMap().getMap().containsKey(key);
            }
            
            @Deprecated
            public Map<String, String> getExternalMap() {
                return getExternalMapMap();
            }
            
            public Map<String, String> getExternalMapMap() {
                return internalGetExternalMap().getMap();
            }
            
            public String getExternalMapOrDefault(
                    String key,
                    String defaultValue) {
                if (key == null) {
                    throw new NullPointerException();
                }
                Map<String, String> map = internalGetExternalMap().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            
            public String getExternalMapOrThrow(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                Map<String, String> map = internalGetExternalMap().getMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public LicInfoV3.Builder clearExternalMap() {
                internalGetMutableExternalMap().getMutableMap()
                        .clear();
                return this;
            }
            
            public LicInfoV3.Builder removeExternalMap(
                    String key) {
                if (key == null) {
                    throw new NullPointerException();
                }
                internalGetMutableExternalMap().getMutableMap()
                        .remove(key);
                return this;
            }
            
            @Deprecated
            public Map<String, String>
            getMutableExternalMap() {
                return internalGetMutableExternalMap().getMutableMap();
            }
            
            public LicInfoV3.Builder putExternalMap(
                    String key,
                    String value) {
                if (key == null) {
                    throw new NullPointerException();
                }
                if (value == null) {
                    throw new NullPointerException();
                }
                internalGetMutableExternalMap().getMutableMap()
                        .put(key, value);
                return this;
            }
            
            public LicInfoV3.Builder putAllExternalMap(
                    Map<String, String> values) {
                internalGetMutableExternalMap().getMutableMap()
                        .putAll(values);
                return this;
            }

            private boolean defaultLicense_ ;
            
            public boolean getDefaultLicense() {
                return defaultLicense_;
            }
            
            public LicInfoV3.Builder setDefaultLicense(boolean value) {

                defaultLicense_ = value;
                onChanged();
                return this;
            }
            
            public LicInfoV3.Builder clearDefaultLicense() {

                defaultLicense_ = false;
                onChanged();
                return this;
            }
            @Override
            public final LicInfoV3.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final LicInfoV3.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        
        private static final LicInfoV3 DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new LicInfoV3();
        }

        public static LicInfoV3 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<LicInfoV3>
                PARSER = new AbstractParser<LicInfoV3>() {
            @Override
            public LicInfoV3 parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LicInfoV3(input, extensionRegistry);
            }
        };

        public static Parser<LicInfoV3> parser() {
            return PARSER;
        }

        @Override
        public Parser<LicInfoV3> getParserForType() {
            return PARSER;
        }

        @Override
        public LicInfoV3 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    private static final Descriptors.Descriptor
            internal_static_LicInfoV3_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_LicInfoV3_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_LicInfoV3_CompMapEntry_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_LicInfoV3_CompMapEntry_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_LicInfoV3_ExternalMapEntry_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_LicInfoV3_ExternalMapEntry_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {"\n\u000fLicInfoV3.proto\u001a\u0013CompLicInfoV3.proto\"\u00ca\u0002\n\tLicInfoV3\u0012\u0013\n\u000bclusterSize\u0018\u0001 \u0001(\u0005\u0012\u0017\n\u000fsupportStartDay\u0018\u0002 \u0001(\t\u0012\u0011\n\tserverKey\u0018\u0003 \u0001(\t\u0012\u0014\n\fserialNumber\u0018\u0004 \u0001(\t\u0012(\n\u0007compMap\u0018\u0005 \u0003(\u000b2\u0017.LicInfoV3.CompMapEntry\u00120\n\u000bexternalMap\u0018\u0006 \u0003(\u000b2\u001b.LicInfoV3.ExternalMapEntry\u0012\u0016\n\u000edefaultLicense\u0018\u0007 \u0001(\b\u001a>\n\fCompMapEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\u001d\n\u0005value\u0018\u0002 \u0001(\u000b2\u000e.CompLicInfoV3:\u00028\u0001\u001a2\n\u0010ExternalMapEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001B\u0014\n\u0012dnw.srvlic.info.v3b\u0006proto",
                "3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                CompLicInfoV3OuterClass.getDescriptor(),
                        }, assigner);
        internal_static_LicInfoV3_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_LicInfoV3_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_LicInfoV3_descriptor,
                new String[] { "ClusterSize", "SupportStartDay", "ServerKey", "SerialNumber", "CompMap", "ExternalMap", "DefaultLicense", });
        internal_static_LicInfoV3_CompMapEntry_descriptor =
                internal_static_LicInfoV3_descriptor.getNestedTypes().get(0);
        internal_static_LicInfoV3_CompMapEntry_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_LicInfoV3_CompMapEntry_descriptor,
                new String[] { "Key", "Value", });
        internal_static_LicInfoV3_ExternalMapEntry_descriptor =
                internal_static_LicInfoV3_descriptor.getNestedTypes().get(1);
        internal_static_LicInfoV3_ExternalMapEntry_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_LicInfoV3_ExternalMapEntry_descriptor,
                new String[] { "Key", "Value", });
        CompLicInfoV3OuterClass.getDescriptor();
    }

    
}
