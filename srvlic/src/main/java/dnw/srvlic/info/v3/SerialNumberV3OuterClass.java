/*
 * Defines the protobuf message SerialNumberV3, which holds four UTF-8 string fields and a repeated
 * list of CompLicInfoV3 messages, together with its read-only accessor interface, its mutable
 * Builder and the static descriptor that drives reflection. Bytes come in through the static
 * parseFrom overloads, which all go through PARSER and the private stream constructor, and go out
 * through writeTo, whose byte count getSerializedSize predicts. New values are put together in a
 * Builder and turned into a message by build or buildPartial; after that the message's fields are
 * not reassigned except to swap a string between its String and ByteString forms. The static block
 * at the bottom builds the descriptors and needs the CompLicInfoV3 file descriptor first.
 */
package dnw.srvlic.info.v3;

import dnw.google.protobuf.AbstractMessageLite;
import dnw.google.protobuf.AbstractParser;
import dnw.google.protobuf.ByteString;
import dnw.google.protobuf.CodedInputStream;
import dnw.google.protobuf.CodedOutputStream;
import dnw.google.protobuf.Descriptors;
import dnw.google.protobuf.ExtensionRegistry;
import dnw.google.protobuf.ExtensionRegistryLite;
import dnw.google.protobuf.GeneratedMessageV3;
import dnw.google.protobuf.InvalidProtocolBufferException;
import dnw.google.protobuf.Message;
import dnw.google.protobuf.MessageOrBuilder;
import dnw.google.protobuf.Parser;
import dnw.google.protobuf.RepeatedFieldBuilderV3;
import dnw.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class only; the private constructor blocks instantiation, and everything useful in it is
 * static or nested.
 */
public final class SerialNumberV3OuterClass {
    private SerialNumberV3OuterClass() {
    }

    /**
     * This file declares no extensions, so this call adds nothing to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Casts the full registry to its lite base type so both overloads share the same empty
     * registration path.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only accessors shared by the message and its Builder, so code can accept either one
     * without knowing whether the value is finished. Each string field has a String getter and a
     * ByteString getter that return the same text, the latter as UTF-8 bytes. The repeated field
     * has whole-list, indexed, count and OrBuilder views.
     */
    public interface SerialNumberV3OrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string customerName = 1;</code>
         */
        String getCustomerName();
        /**
         * <code>string customerName = 1;</code>
         */
        ByteString
        getCustomerNameBytes();

        /**
         * <code>string contractNumber = 2;</code>
         */
        String getContractNumber();
        /**
         * <code>string contractNumber = 2;</code>
         */
        ByteString
        getContractNumberBytes();

        /**
         * <code>string startDate = 3;</code>
         */
        String getStartDate();
        /**
         * <code>string startDate = 3;</code>
         */
        ByteString
        getStartDateBytes();

        /**
         * <code>repeated .CompLicInfoV3 compList = 4;</code>
         */
        List<CompLicInfoV3OuterClass.CompLicInfoV3>
        getCompListList();
        /**
         * <code>repeated .CompLicInfoV3 compList = 4;</code>
         */
        CompLicInfoV3OuterClass.CompLicInfoV3 getCompList(int index);
        /**
         * <code>repeated .CompLicInfoV3 compList = 4;</code>
         */
        int getCompListCount();
        /**
         * <code>repeated .CompLicInfoV3 compList = 4;</code>
         */
        List<? extends CompLicInfoV3OuterClass.CompLicInfoV3OrBuilder>
        getCompListOrBuilderList();
        /**
         * <code>repeated .CompLicInfoV3 compList = 4;</code>
         */
        CompLicInfoV3OuterClass.CompLicInfoV3OrBuilder getCompListOrBuilder(
                int index);

        /**
         * <code>string serialNumberString = 5;</code>
         */
        String getSerialNumberString();
        /**
         * <code>string serialNumberString = 5;</code>
         */
        ByteString
        getSerialNumberStringBytes();
    }
    /**
     * Protobuf type {@code SerialNumberV3}
     */
    public  static final class SerialNumberV3 extends
            GeneratedMessageV3 implements
            SerialNumberV3OrBuilder {
    /**
     * Java serialization version for the message. The message itself is built by the Builder, by
     * parsing, or is the shared DEFAULT_INSTANCE; its field values are not reassigned afterwards
     * except for string form caching.
     */
    private static final long serialVersionUID = 0L;
        // Use SerialNumberV3.newBuilder() to construct.
        private SerialNumberV3(GeneratedMessageV3.Builder<?> builder) {
            // Passes the builder to the superclass for its bookkeeping; the field values are
            // copied afterwards in Builder.buildPartial, not here.
            super(builder);
        }
        /**
         * Sets the proto3 defaults: every string empty and the list empty. DEFAULT_INSTANCE uses
         * this state, and parsing starts from it, so a field missing from the input keeps these
         * values.
         */
        private SerialNumberV3() {
            customerName_ = "";
            contractNumber_ = "";
            startDate_ = "";
            compList_ = Collections.emptyList();
            serialNumberString_ = "";
        }

        /**
         * Fields that were read from the wire with numbers this message does not know; they are
         * kept so that writeTo can write them out again.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads one message from the stream tag by tag until the end of the input, accepting
         * fields in any order. A string field that appears twice keeps the last value, while each
         * compList record is appended, so repeated records add up.
         */
        private SerialNumberV3(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local flag word: bit 0x8 means compList_ has been replaced by a new ArrayList during
            // this parse, so the shared empty list set by the no-argument constructor is never
            // added to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and the wire type as (number << 3) | type. All
                    // known fields here are length-delimited (type 2), so field 1 gives (1 << 3) |
                    // 2 = 10, field 2 gives 18, field 3 gives 26, field 4 gives 34 and field 5
                    // gives 42.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Throws InvalidProtocolBufferException if the bytes are not valid
                            // UTF-8, so a stored string can always be decoded later.
                            String s = input.readStringRequireUtf8();

                            customerName_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            contractNumber_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            startDate_ = s;
                            break;
                        }
                        case 34: {
                            // The list is created only for the first field-4 record; later records
                            // reuse it. For input with three such records, one ArrayList is made
                            // and ends up with three elements.
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                compList_ = new ArrayList<CompLicInfoV3OuterClass.CompLicInfoV3>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            // Each element is read as a nested length-prefixed message, with the
                            // same extension registry passed down.
                            compList_.add(
                                    input.readMessage(CompLicInfoV3OuterClass.CompLicInfoV3.parser(), extensionRegistry));
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            serialNumberString_ = s;
                            break;
                        }
                        default: {
                            // Tags that are not recognised are copied into unknownFields so they
                            // are kept. A false result means an end-group tag was read, and that
                            // ends this message.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers can see what was read before the
                // failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped in the protobuf exception type, which also carries
                // the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message exposes an
                // unmodifiable list and a built unknown-field set rather than the working state.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    compList_ = Collections.unmodifiableList(compList_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        /**
         * Schema of this message type, taken from the file descriptor that the static block at the
         * bottom of the outer class builds.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_SerialNumberV3_descriptor;
        }

        /**
         * Binds the reflective accessor table to this class and its Builder on first use; the
         * superclass's reflection methods find fields through it.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_SerialNumberV3_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SerialNumberV3.class, Builder.class);
        }

        /**
         * buildPartial always stores 0 here, and no method of the message shown here reads it.
         */
        private int bitField0_;
        public static final int CUSTOMERNAME_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString with the same text. It is volatile, so a converted
         * form stored by one thread is visible to other threads. Parsing stores a String, and
         * writeTo swaps it for a ByteString through the bytes getter.
         */
        private volatile Object customerName_;
        /**
         * <code>string customerName = 1;</code>
         */
        public String getCustomerName() {
            // Decodes a stored ByteString the first time a String is asked for and stores the
            // String back, so later calls skip the decoding.
            Object ref = customerName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                customerName_ = s;
                return s;
            }
        }
        /**
         * <code>string customerName = 1;</code>
         */
        public ByteString
        getCustomerNameBytes() {
            // Counterpart of the String getter: encodes the String to UTF-8 once and stores the
            // ByteString. writeTo and getSerializedSize call it for their emptiness test, which
            // also leaves the field in the form they write.
            Object ref = customerName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                customerName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Wire field 2 (tag 18); stored with the same String/ByteString scheme as customerName_.
         */
        public static final int CONTRACTNUMBER_FIELD_NUMBER = 2;
        private volatile Object contractNumber_;
        /**
         * <code>string contractNumber = 2;</code>
         */
        public String getContractNumber() {
            // Decodes a ByteString once and stores the String, as for customerName.
            Object ref = contractNumber_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                contractNumber_ = s;
                return s;
            }
        }
        /**
         * <code>string contractNumber = 2;</code>
         */
        public ByteString
        getContractNumberBytes() {
            // Encodes once and stores the ByteString used by writeTo.
            Object ref = contractNumber_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                contractNumber_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Wire field 3 (tag 26); same dual storage as the other string fields.
         */
        public static final int STARTDATE_FIELD_NUMBER = 3;
        private volatile Object startDate_;
        /**
         * <code>string startDate = 3;</code>
         */
        public String getStartDate() {
            // Decodes once and stores the String for later calls.
            Object ref = startDate_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                startDate_ = s;
                return s;
            }
        }
        /**
         * <code>string startDate = 3;</code>
         */
        public ByteString
        getStartDateBytes() {
            // Encodes once and stores the bytes, which the emptiness checks in writeTo and
            // getSerializedSize use.
            Object ref = startDate_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                startDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int COMPLIST_FIELD_NUMBER = 4;
        /**
         * Parsing and buildPartial leave this either as a shared empty list or as a list wrapped
         * to be unmodifiable, so callers of the getters below cannot change the message's
         * contents.
         */
        private List<CompLicInfoV3OuterClass.CompLicInfoV3> compList_;
        /**
         * <code>repeated .CompLicInfoV3 compList = 4;</code>
         */
        public List<CompLicInfoV3OuterClass.CompLicInfoV3> getCompListList() {
            return compList_;
        }
        /**
         * <code>repeated .CompLicInfoV3 compList = 4;</code>
         */
        public List<? extends CompLicInfoV3OuterClass.CompLicInfoV3OrBuilder>
        getCompListOrBuilderList() {
            // Returns the same list as getCompListList; each CompLicInfoV3 is already its own
            // OrBuilder, so nothing has to be converted.
            return compList_;
        }
        /**
         * <code>repeated .CompLicInfoV3 compList = 4;</code>
         */
        public int getCompListCount() {
            return compList_.size();
        }
        /**
         * <code>repeated .CompLicInfoV3 compList = 4;</code>
         */
        public CompLicInfoV3OuterClass.CompLicInfoV3 getCompList(int index) {
            // An index outside 0 to count minus one throws IndexOutOfBoundsException, as List.get
            // does.
            return compList_.get(index);
        }
        /**
         * <code>repeated .CompLicInfoV3 compList = 4;</code>
         */
        public CompLicInfoV3OuterClass.CompLicInfoV3OrBuilder getCompListOrBuilder(
                int index) {
            return compList_.get(index);
        }

        /**
         * Wire field 5 (tag 42); same String/ByteString storage as the other string fields.
         */
        public static final int SERIALNUMBERSTRING_FIELD_NUMBER = 5;
        private volatile Object serialNumberString_;
        /**
         * <code>string serialNumberString = 5;</code>
         */
        public String getSerialNumberString() {
            // Decodes once and stores the String.
            Object ref = serialNumberString_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                serialNumberString_ = s;
                return s;
            }
        }
        /**
         * <code>string serialNumberString = 5;</code>
         */
        public ByteString
        getSerialNumberStringBytes() {
            // Encodes once and stores the bytes.
            Object ref = serialNumberString_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                serialNumberString_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Cache for isInitialized: -1 means not checked yet, 1 means true, 0 means false. The
         * message has no required fields, so the first call stores 1 and every call returns true.
         */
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
            // Proto3 does not write a string that equals the default, so empty strings are
            // skipped. The test goes through the bytes getter, which also leaves the field holding
            // the ByteString that writeString is given.
            if (!getCustomerNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, customerName_);
            }
            if (!getContractNumberBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, contractNumber_);
            }
            if (!getStartDateBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, startDate_);
            }
            // Entries are written in list order, each as its own field-4 record; an empty list
            // writes nothing.
            for (int i = 0; i < compList_.size(); i++) {
                output.writeMessage(4, compList_.get(i));
            }
            if (!getSerialNumberStringBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, serialNumberString_);
            }
            // Unknown fields kept from parsing are written last, so fields this class does not
            // know survive a parse and write round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A memoizedSize of -1 means the size has not been computed yet. The message's fields
            // are not reassigned after construction, so the first result is reused.
            int size = memoizedSize;
            if (size != -1) return size;

            // Adds up the same fields, with the same emptiness tests, that writeTo writes, so the
            // total matches what writeTo produces. For example, customerName "ab" alone costs 1
            // tag byte + 1 length byte + 2 data bytes = 4.
            size = 0;
            if (!getCustomerNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, customerName_);
            }
            if (!getContractNumberBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, contractNumber_);
            }
            if (!getStartDateBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, startDate_);
            }
            // Each entry costs its tag, a varint length prefix and the entry's own serialized
            // size.
            for (int i = 0; i < compList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, compList_.get(i));
            }
            if (!getSerialNumberStringBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, serialNumberString_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Same object gives a quick true; objects of other types are handed to the superclass
            // comparison.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SerialNumberV3)) {
                return super.equals(obj);
            }
            SerialNumberV3 other = (SerialNumberV3) obj;

            // Compares every field by value, including list elements in order and the unknown
            // fields. Two messages read from bytes with the same fields in a different order
            // therefore compare equal.
            boolean result = true;
            result = result && getCustomerName()
                    .equals(other.getCustomerName());
            result = result && getContractNumber()
                    .equals(other.getContractNumber());
            result = result && getStartDate()
                    .equals(other.getStartDate());
            result = result && getCompListList()
                    .equals(other.getCompListList());
            result = result && getSerialNumberString()
                    .equals(other.getSerialNumberString());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means the hash has not been computed; a hash that really is 0 is simply computed
            // again on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in the descriptor, then each field's number and value with fixed multipliers,
            // so equal messages give equal hashes, as equals requires. An empty list adds nothing
            // to the mix.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CUSTOMERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getCustomerName().hashCode();
            hash = (37 * hash) + CONTRACTNUMBER_FIELD_NUMBER;
            hash = (53 * hash) + getContractNumber().hashCode();
            hash = (37 * hash) + STARTDATE_FIELD_NUMBER;
            hash = (53 * hash) + getStartDate().hashCode();
            if (getCompListCount() > 0) {
                hash = (37 * hash) + COMPLIST_FIELD_NUMBER;
                hash = (53 * hash) + getCompListList().hashCode();
            }
            hash = (37 * hash) + SERIALNUMBERSTRING_FIELD_NUMBER;
            hash = (53 * hash) + getSerialNumberString().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The ByteBuffer, ByteString and byte-array overloads call PARSER directly and report
         * malformed input as InvalidProtocolBufferException.
         */
        public static SerialNumberV3 parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SerialNumberV3 parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SerialNumberV3 parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SerialNumberV3 parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static SerialNumberV3 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static SerialNumberV3 parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * The InputStream overloads read up to the end of the stream, so the stream has to hold
         * exactly one message; their I/O failures come out as IOException.
         */
        public static SerialNumberV3 parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SerialNumberV3 parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then only that many bytes, so several messages
         * can be read one after another from the same stream.
         */
        public static SerialNumberV3 parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static SerialNumberV3 parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * For callers that already have a CodedInputStream, such as a message that contains this
         * one.
         */
        public static SerialNumberV3 parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static SerialNumberV3 parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Each new builder starts from DEFAULT_INSTANCE's values.
         */
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's non-empty values into a new builder; a default prototype adds
         * nothing.
         */
        public static Builder newBuilder(SerialNumberV3 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a plain new Builder is enough; any
            // other message is merged into an empty builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message sits inside another message's builder; the parent is told about
         * changes through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code SerialNumberV3}
         */
        public  static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SerialNumberV3OrBuilder {
            /**
             * Mutable builder for SerialNumberV3. compList lives either as a plain list in
             * compList_ or, once element builders are asked for, inside compListBuilder_. Only one
             * of the two is used at a time, and every list method checks whether compListBuilder_
             * is null to pick its path.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_SerialNumberV3_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_SerialNumberV3_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SerialNumberV3.class, Builder.class);
            }

            // Construct using dnw.srvlic.info.v3.SerialNumberV3OuterClass.SerialNumberV3.newBuilder()
            private Builder() {
                // Starts with the default string values and the shared empty list.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Keeps the parent link so that changes made here can be reported to the enclosing
                // builder.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the runtime flag alwaysUseFieldBuilders is set, the list switches to
                // field-builder mode right away instead of on first demand.
                if (SerialNumberV3.alwaysUseFieldBuilders) {
                    getCompListFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                // Resets every field to its default. In field-builder mode the list is emptied
                // inside compListBuilder_ instead of being dropped, so that holder stays in use.
                super.clear();
                customerName_ = "";

                contractNumber_ = "";

                startDate_ = "";

                if (compListBuilder_ == null) {
                    // Clearing bit 0x8 marks the shared empty list as not owned by this builder,
                    // so the next edit copies it into a new ArrayList.
                    compList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    compListBuilder_.clear();
                }
                serialNumberString_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_SerialNumberV3_descriptor;
            }

            @Override
            public SerialNumberV3 getDefaultInstanceForType() {
                return SerialNumberV3.getDefaultInstance();
            }

            @Override
            public SerialNumberV3 build() {
                // The check never throws here, because isInitialized on this message type returns
                // true.
                SerialNumberV3 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public SerialNumberV3 buildPartial() {
                // Copies the builder's current values into a new message. The string fields are
                // passed by reference, which needs no copy because String and ByteString cannot be
                // changed.
                SerialNumberV3 result = new SerialNumberV3(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                result.customerName_ = customerName_;
                result.contractNumber_ = contractNumber_;
                result.startDate_ = startDate_;
                // An ArrayList owned by the builder is wrapped as unmodifiable and bit 0x8 is
                // cleared, so the message and the builder now share one list. A later change in
                // the builder copies the list first and leaves the built message alone. Example:
                // add two entries, call buildPartial, then add a third; ensureCompListIsMutable
                // copies the two into a new list, and only the builder sees three.
                if (compListBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        compList_ = Collections.unmodifiableList(compList_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.compList_ = compList_;
                } else {
                    result.compList_ = compListBuilder_.build();
                }
                result.serialNumberString_ = serialNumberString_;
                // The message keeps no presence bits, so 0 is stored whatever the builder's own
                // flags say.
                result.bitField0_ = to_bitField0_;
                // Tells the builder superclass that a message has been built from the current
                // state.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // This override and the others down to addRepeatedField only narrow the return
                // type to Builder; the work is the superclass's reflective field handling.
                return super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public Builder mergeFrom(Message other) {
                // A SerialNumberV3 goes to the typed merge below; any other Message is merged
                // field by field through reflection in the superclass.
                if (other instanceof SerialNumberV3) {
                    return mergeFrom((SerialNumberV3)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Follows proto3 merge rules: a non-empty string in other replaces this builder's
             * value and an empty one leaves it alone, list entries are appended after the existing
             * ones, and unknown fields are merged in. Merging the default instance changes
             * nothing.
             */
            public Builder mergeFrom(SerialNumberV3 other) {
                if (other == SerialNumberV3.getDefaultInstance()) return this;
                if (!other.getCustomerName().isEmpty()) {
                    customerName_ = other.customerName_;
                    onChanged();
                }
                if (!other.getContractNumber().isEmpty()) {
                    contractNumber_ = other.contractNumber_;
                    onChanged();
                }
                if (!other.getStartDate().isEmpty()) {
                    startDate_ = other.startDate_;
                    onChanged();
                }
                if (compListBuilder_ == null) {
                    if (!other.compList_.isEmpty()) {
                        // If this builder's list is empty, it takes other's list by reference and
                        // clears the ownership bit, which avoids a copy. Any later edit copies
                        // that list through ensureCompListIsMutable, so the other message is never
                        // changed.
                        if (compList_.isEmpty()) {
                            compList_ = other.compList_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            // Otherwise the builder makes its own list mutable and appends.
                            // Example: this holds [A] and other holds [B, C]; the result is [A, B,
                            // C].
                            ensureCompListIsMutable();
                            compList_.addAll(other.compList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.compList_.isEmpty()) {
                        // An empty field builder is disposed and replaced by other's list in plain
                        // form. A new field builder is created only when alwaysUseFieldBuilders is
                        // set, so the two storage forms are never in use together.
                        if (compListBuilder_.isEmpty()) {
                            compListBuilder_.dispose();
                            compListBuilder_ = null;
                            compList_ = other.compList_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            compListBuilder_ =
                                    SerialNumberV3.alwaysUseFieldBuilders ?
                                            getCompListFieldBuilder() : null;
                        } else {
                            compListBuilder_.addAllMessages(other.compList_);
                        }
                    }
                }
                if (!other.getSerialNumberString().isEmpty()) {
                    serialNumberString_ = other.serialNumberString_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                // onChanged runs once more at the end, so a parent builder hears about the merge
                // even when only the list or the unknown fields changed.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // The type has no required fields, so a builder in any state can build.
                return true;
            }

            /**
             * Parses a whole message and merges it in. If parsing fails partway, the finally block
             * still merges the unfinished message before the unwrapped IOException is rethrown, so
             * this builder keeps whatever fields were read.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SerialNumberV3 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SerialNumberV3) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x8 set means compList_ is an ArrayList this builder created and may change in
             * place. When clear, the list may be shared with a built or merged message and must be
             * copied before any change.
             */
            private int bitField0_;

            /**
             * Builder's String/ByteString store for field 1, starting at the empty default.
             */
            private Object customerName_ = "";
            /**
             * <code>string customerName = 1;</code>
             */
            public String getCustomerName() {
                Object ref = customerName_;
                // Decodes a stored ByteString once and keeps the String for later reads.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    customerName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string customerName = 1;</code>
             */
            public ByteString
            getCustomerNameBytes() {
                Object ref = customerName_;
                // Encodes once and keeps the ByteString.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    customerName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string customerName = 1;</code>
             */
            public Builder setCustomerName(
                    String value) {
                // Null is rejected with NullPointerException before anything is stored, so the
                // field never holds null.
                if (value == null) {
                    throw new NullPointerException();
                }

                customerName_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string customerName = 1;</code>
             */
            public Builder clearCustomerName() {

                // Restores the default instance's value, the empty string, which writeTo then
                // leaves out.
                customerName_ = getDefaultInstance().getCustomerName();
                onChanged();
                return this;
            }
            /**
             * <code>string customerName = 1;</code>
             */
            public Builder setCustomerNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Checks that the bytes are valid UTF-8 so a later String getter never meets
                // malformed data. Invalid input throws before the field is assigned, so the old
                // value stays.
                checkByteStringIsUtf8(value);

                customerName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder's store for field 2, starting empty.
             */
            private Object contractNumber_ = "";
            /**
             * <code>string contractNumber = 2;</code>
             */
            public String getContractNumber() {
                Object ref = contractNumber_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    contractNumber_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string contractNumber = 2;</code>
             */
            public ByteString
            getContractNumberBytes() {
                Object ref = contractNumber_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    contractNumber_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string contractNumber = 2;</code>
             */
            public Builder setContractNumber(
                    String value) {
                // Null is rejected so that the String getter's cast and the later encoding never
                // see null.
                if (value == null) {
                    throw new NullPointerException();
                }

                contractNumber_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string contractNumber = 2;</code>
             */
            public Builder clearContractNumber() {

                // Back to the empty default, which writeTo does not write.
                contractNumber_ = getDefaultInstance().getContractNumber();
                onChanged();
                return this;
            }
            /**
             * <code>string contractNumber = 2;</code>
             */
            public Builder setContractNumberBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 check as for customerName, made before the assignment.
                checkByteStringIsUtf8(value);

                contractNumber_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder's store for field 3, starting empty.
             */
            private Object startDate_ = "";
            /**
             * <code>string startDate = 3;</code>
             */
            public String getStartDate() {
                Object ref = startDate_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    startDate_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string startDate = 3;</code>
             */
            public ByteString
            getStartDateBytes() {
                Object ref = startDate_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    startDate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string startDate = 3;</code>
             */
            public Builder setStartDate(
                    String value) {
                // Null is rejected before the value is stored.
                if (value == null) {
                    throw new NullPointerException();
                }

                startDate_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string startDate = 3;</code>
             */
            public Builder clearStartDate() {

                // Back to the empty default string.
                startDate_ = getDefaultInstance().getStartDate();
                onChanged();
                return this;
            }
            /**
             * <code>string startDate = 3;</code>
             */
            public Builder setStartDateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Malformed UTF-8 is rejected here so that getStartDate can always decode the
                // value.
                checkByteStringIsUtf8(value);

                startDate_ = value;
                onChanged();
                return this;
            }

            private List<CompLicInfoV3OuterClass.CompLicInfoV3> compList_ = Collections.emptyList();
            /**
             * Copy on write: the first change after the list has been shared copies the current
             * elements into a new ArrayList and sets bit 0x8, and later changes go straight to
             * that list.
             */
            private void ensureCompListIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    compList_ = new ArrayList<CompLicInfoV3OuterClass.CompLicInfoV3>(compList_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Created lazily to hold element builders; once it exists, compList_ is null and this
             * is the only place the list is stored.
             */
            private RepeatedFieldBuilderV3<
                    CompLicInfoV3OuterClass.CompLicInfoV3, CompLicInfoV3OuterClass.CompLicInfoV3.Builder, CompLicInfoV3OuterClass.CompLicInfoV3OrBuilder> compListBuilder_;

            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public List<CompLicInfoV3OuterClass.CompLicInfoV3> getCompListList() {
                if (compListBuilder_ == null) {
                    // Wrapped so callers cannot go around ensureCompListIsMutable and the
                    // ownership bit by editing the returned list.
                    return Collections.unmodifiableList(compList_);
                } else {
                    return compListBuilder_.getMessageList();
                }
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public int getCompListCount() {
                // Counts from whichever storage form is active.
                if (compListBuilder_ == null) {
                    return compList_.size();
                } else {
                    return compListBuilder_.getCount();
                }
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public CompLicInfoV3OuterClass.CompLicInfoV3 getCompList(int index) {
                if (compListBuilder_ == null) {
                    return compList_.get(index);
                } else {
                    return compListBuilder_.getMessage(index);
                }
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public Builder setCompList(
                    int index, CompLicInfoV3OuterClass.CompLicInfoV3 value) {
                // The null check is only in plain mode; in field-builder mode the value goes
                // straight to compListBuilder_.
                if (compListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCompListIsMutable();
                    // Replacing needs an existing index; List.set throws IndexOutOfBoundsException
                    // otherwise.
                    compList_.set(index, value);
                    onChanged();
                } else {
                    compListBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public Builder setCompList(
                    int index, CompLicInfoV3OuterClass.CompLicInfoV3.Builder builderForValue) {
                if (compListBuilder_ == null) {
                    ensureCompListIsMutable();
                    // The given builder is built right away, so later changes to builderForValue
                    // do not reach this list.
                    compList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    compListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public Builder addCompList(CompLicInfoV3OuterClass.CompLicInfoV3 value) {
                if (compListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCompListIsMutable();
                    // Appends at the end; a value added twice appears twice.
                    compList_.add(value);
                    onChanged();
                } else {
                    compListBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public Builder addCompList(
                    int index, CompLicInfoV3OuterClass.CompLicInfoV3 value) {
                if (compListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCompListIsMutable();
                    // The index may equal the current size, which appends; a larger index makes
                    // List.add throw.
                    compList_.add(index, value);
                    onChanged();
                } else {
                    compListBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public Builder addCompList(
                    CompLicInfoV3OuterClass.CompLicInfoV3.Builder builderForValue) {
                if (compListBuilder_ == null) {
                    ensureCompListIsMutable();
                    // Stores a built snapshot of the builder, not the builder itself.
                    compList_.add(builderForValue.build());
                    onChanged();
                } else {
                    compListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public Builder addCompList(
                    int index, CompLicInfoV3OuterClass.CompLicInfoV3.Builder builderForValue) {
                if (compListBuilder_ == null) {
                    ensureCompListIsMutable();
                    compList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    compListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public Builder addAllCompList(
                    Iterable<? extends CompLicInfoV3OuterClass.CompLicInfoV3> values) {
                if (compListBuilder_ == null) {
                    // Makes the list owned by this builder, then appends each element of values in
                    // iteration order.
                    ensureCompListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, compList_);
                    onChanged();
                } else {
                    compListBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public Builder clearCompList() {
                if (compListBuilder_ == null) {
                    // Swaps in the shared empty list and clears ownership, so clearing needs no
                    // work on the old list and the next add allocates a new one.
                    compList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    compListBuilder_.clear();
                }
                return this;
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public Builder removeCompList(int index) {
                if (compListBuilder_ == null) {
                    ensureCompListIsMutable();
                    // Later elements shift down by one; an index out of range throws.
                    compList_.remove(index);
                    onChanged();
                } else {
                    compListBuilder_.remove(index);
                }
                return this;
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public CompLicInfoV3OuterClass.CompLicInfoV3.Builder getCompListBuilder(
                    int index) {
                // Switches to field-builder mode for good, then returns the builder for that
                // element; edits through it show up in this builder's list.
                return getCompListFieldBuilder().getBuilder(index);
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public CompLicInfoV3OuterClass.CompLicInfoV3OrBuilder getCompListOrBuilder(
                    int index) {
                // Reads without forcing field-builder mode, so a read does not change how the list
                // is stored.
                if (compListBuilder_ == null) {
                    return compList_.get(index);
                } else {
                    return compListBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public List<? extends CompLicInfoV3OuterClass.CompLicInfoV3OrBuilder>
            getCompListOrBuilderList() {
                if (compListBuilder_ != null) {
                    return compListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(compList_);
                }
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public CompLicInfoV3OuterClass.CompLicInfoV3.Builder addCompListBuilder() {
                // Appends a new element that starts from CompLicInfoV3's default instance and
                // returns its builder, to be filled in place.
                return getCompListFieldBuilder().addBuilder(
                        CompLicInfoV3OuterClass.CompLicInfoV3.getDefaultInstance());
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public CompLicInfoV3OuterClass.CompLicInfoV3.Builder addCompListBuilder(
                    int index) {
                // Same as the call above, but inserts at index, so later elements move up.
                return getCompListFieldBuilder().addBuilder(
                        index, CompLicInfoV3OuterClass.CompLicInfoV3.getDefaultInstance());
            }
            /**
             * <code>repeated .CompLicInfoV3 compList = 4;</code>
             */
            public List<CompLicInfoV3OuterClass.CompLicInfoV3.Builder>
            getCompListBuilderList() {
                // Forces field-builder mode and returns one builder for each element.
                return getCompListFieldBuilder().getBuilderList();
            }
            private RepeatedFieldBuilderV3<
                    CompLicInfoV3OuterClass.CompLicInfoV3, CompLicInfoV3OuterClass.CompLicInfoV3.Builder, CompLicInfoV3OuterClass.CompLicInfoV3OrBuilder>
            getCompListFieldBuilder() {
                // One-way switch: hands compList_ and its ownership bit to a new
                // RepeatedFieldBuilderV3, together with the parent link and the builder's change
                // status, then sets compList_ to null so that no method reads the old plain list.
                if (compListBuilder_ == null) {
                    compListBuilder_ = new RepeatedFieldBuilderV3<
                            CompLicInfoV3OuterClass.CompLicInfoV3, CompLicInfoV3OuterClass.CompLicInfoV3.Builder, CompLicInfoV3OuterClass.CompLicInfoV3OrBuilder>(
                            compList_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    compList_ = null;
                }
                return compListBuilder_;
            }

            /**
             * Builder's store for field 5, starting empty.
             */
            private Object serialNumberString_ = "";
            /**
             * <code>string serialNumberString = 5;</code>
             */
            public String getSerialNumberString() {
                Object ref = serialNumberString_;
                // Decodes once and keeps the String.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    serialNumberString_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string serialNumberString = 5;</code>
             */
            public ByteString
            getSerialNumberStringBytes() {
                Object ref = serialNumberString_;
                // Encodes once and keeps the bytes.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    serialNumberString_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string serialNumberString = 5;</code>
             */
            public Builder setSerialNumberString(
                    String value) {
                // Null is rejected before the value is stored.
                if (value == null) {
                    throw new NullPointerException();
                }

                serialNumberString_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string serialNumberString = 5;</code>
             */
            public Builder clearSerialNumberString() {

                // Back to the empty default string, which is not written out.
                serialNumberString_ = getDefaultInstance().getSerialNumberString();
                onChanged();
                return this;
            }
            /**
             * <code>string serialNumberString = 5;</code>
             */
            public Builder setSerialNumberStringBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects malformed UTF-8 before assigning, so the field keeps its old value when
                // the check fails.
                checkByteStringIsUtf8(value);

                serialNumberString_ = value;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown fields through the superclass's proto3 path.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges the given unknown fields into the ones already held, instead of replacing
                // them.
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared empty instance made by the no-argument constructor. newBuilder, the clear methods
         * and the merge shortcut all read it, so it must not be changed.
         */
        private static final SerialNumberV3 DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new SerialNumberV3();
        }

        public static SerialNumberV3 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The single parser for this type; parsePartialFrom runs the stream constructor, and the
         * superclass adds the byte, buffer and stream entry points that parseFrom uses.
         */
        private static final Parser<SerialNumberV3>
                PARSER = new AbstractParser<SerialNumberV3>() {
            @Override
            public SerialNumberV3 parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SerialNumberV3(input, extensionRegistry);
            }
        };

        /**
         * Lets other messages, such as ones that contain this type, parse it through the same
         * parser.
         */
        public static Parser<SerialNumberV3> parser() {
            return PARSER;
        }

        @Override
        public Parser<SerialNumberV3> getParserForType() {
            return PARSER;
        }

        @Override
        public SerialNumberV3 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Set once by the static block below, as the descriptor of the only message type in this file.
     */
    private static final Descriptors.Descriptor
            internal_static_SerialNumberV3_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_SerialNumberV3_fieldAccessorTable;

    /**
     * File-level descriptor, available once the static block below has run.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // The serialized schema of the .proto file for this class; the protobuf runtime parses it
        // to build the descriptors that reflection, the field accessor table and getDescriptor
        // use.
        String[] descriptorData = {
                "\n\024SerialNumberV3.proto\032\023CompLicInfoV3.prot" +
                        "o\"\217\001\n\016SerialNumberV3\022\024\n\014customerName\030\001 \001(\t" +
                        "\022\026\n\016contractNumber\030\002 \001(\t\022\021\n\tstartDate\030\003 \001" +
                        "(\t\022 \n\010compList\030\004 \003(\0132\016.CompLicInfoV3\022\032\n\022" +
                        "serialNumberString\030\005 \001(\tB\024\n\022dnw.srvlic.i" +
                        "nfo.v3b\006proto3"
        };
        // Callback through which the runtime returns the built file descriptor; it stores it in
        // the static field and returns null because there are no extensions to register.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The dependency array lists CompLicInfoV3's file descriptor, because compList refers to
        // that message type.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                CompLicInfoV3OuterClass.getDescriptor(),
                        }, assigner);
        // Index 0 is the first and only message type declared in this file.
        internal_static_SerialNumberV3_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // These camel-case names are what the reflective accessors join to get, set and similar
        // prefixes to find methods; they follow field numbers 1 to 5 in order.
        internal_static_SerialNumberV3_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_SerialNumberV3_descriptor,
                new String[] { "CustomerName", "ContractNumber", "StartDate", "CompList", "SerialNumberString", });
        // The return value is not used; the call makes sure the CompLicInfoV3 outer class has
        // finished its own static setup.
        CompLicInfoV3OuterClass.getDescriptor();
    }

}
