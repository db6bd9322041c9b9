/*
 * Defines an immutable protocol buffers message with eight fields: a UTF-8 string, two int32
 * values, a zigzag-encoded sint32, two enums, a string-to-string map and an Any payload, plus a
 * mutable Builder that assembles it. Bytes become a message through PARSER, which calls the
 * private parsing constructor, while a Builder produces one through buildPartial; writeTo and
 * getSerializedSize turn either back into bytes. A static block builds the file descriptor and the
 * field accessor tables that the message and Builder use for reflection, so that block must finish
 * before either is used reflectively. DEFAULT_INSTANCE, with every field at its zero value, is the
 * starting point for every Builder made by newBuilder.
 */
package dnw.srvlic.info.v3;

import dnw.google.protobuf.AbstractParser;
import dnw.google.protobuf.Any;
import dnw.google.protobuf.AnyOrBuilder;
import dnw.google.protobuf.AnyProto;
import dnw.google.protobuf.ByteString;
import dnw.google.protobuf.CodedInputStream;
import dnw.google.protobuf.CodedOutputStream;
import dnw.google.protobuf.Descriptors;
import dnw.google.protobuf.ExtensionRegistry;
import dnw.google.protobuf.ExtensionRegistryLite;
import dnw.google.protobuf.GeneratedMessageV3;
import dnw.google.protobuf.InvalidProtocolBufferException;
import dnw.google.protobuf.MapEntry;
import dnw.google.protobuf.MapField;
import dnw.google.protobuf.Message;
import dnw.google.protobuf.MessageOrBuilder;
import dnw.google.protobuf.Parser;
import dnw.google.protobuf.SingleFieldBuilderV3;
import dnw.google.protobuf.UnknownFieldSet;
import dnw.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Holder for the message type, its Builder and the static descriptor state; it has only static
 * members and the private constructor keeps it from being instantiated.
 */
public final class CompLicInfoV3OuterClass {
  private CompLicInfoV3OuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * No extensions are declared here, so both overloads do nothing; this overload only widens the
   * registry to the Lite type and forwards to the other one.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by the built message and its Builder, so callers can read fields from
   * either without knowing which one they hold; each getter returns the field's zero value when
   * the field was never set.
   */
  public interface CompLicInfoV3OrBuilder extends
      // @@protoc_insertion_point(interface_extends:CompLicInfoV3)
      MessageOrBuilder {

    /**
     * <code>string compType = 1;</code>
     */
    String getCompType();
    /**
     * <code>string compType = 1;</code>
     */
    ByteString
        getCompTypeBytes();

    /**
     * <code>int32 compSize = 2;</code>
     */
    int getCompSize();

    /**
     * <code>sint32 supportPeriod = 3;</code>
     */
    int getSupportPeriod();

    /**
     * <code>.LicTypeV3 licType = 4;</code>
     */
    int getLicTypeValue();
    /**
     * <code>.LicTypeV3 licType = 4;</code>
     */
    LicTypeV3OuterClass.LicTypeV3 getLicType();

    /**
     * <code>.LicEditionV3 licEdition = 5;</code>
     */
    int getLicEditionValue();
    /**
     * <code>.LicEditionV3 licEdition = 5;</code>
     */
    LicEditionV3OuterClass.LicEditionV3 getLicEdition();

    /**
     * <code>map&lt;string, string&gt; externalMap = 6;</code>
     */
    int getExternalMapCount();
    /**
     * <code>map&lt;string, string&gt; externalMap = 6;</code>
     */
    boolean containsExternalMap(
        String key);
    /**
     * Use {@link #getExternalMapMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getExternalMap();
    /**
     * <code>map&lt;string, string&gt; externalMap = 6;</code>
     */
    Map<String, String>
    getExternalMapMap();
    /**
     * <code>map&lt;string, string&gt; externalMap = 6;</code>
     */

    String getExternalMapOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; externalMap = 6;</code>
     */

    String getExternalMapOrThrow(
        String key);

    /**
     * <code>.google.protobuf.Any externalInfo = 7;</code>
     */
    boolean hasExternalInfo();
    /**
     * <code>.google.protobuf.Any externalInfo = 7;</code>
     */
    Any getExternalInfo();
    /**
     * <code>.google.protobuf.Any externalInfo = 7;</code>
     */
    AnyOrBuilder getExternalInfoOrBuilder();

    /**
     * <code>int32 version = 8;</code>
     */
    int getVersion();
  }
  /**
   * Protobuf type {@code CompLicInfoV3}
   */
  public  static final class CompLicInfoV3 extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:CompLicInfoV3)
      CompLicInfoV3OrBuilder {
  private static final long serialVersionUID = 0L;
    // Use CompLicInfoV3.newBuilder() to construct.
    private CompLicInfoV3(GeneratedMessageV3.Builder<?> builder) {
      // Field values are not copied here; buildPartial assigns each field on the new object right
      // after this call.
      super(builder);
    }
    /**
     * Sets every field to its zero value; used for DEFAULT_INSTANCE and as the first step of the
     * parsing constructor, which then overwrites only the fields found in the input.
     */
    private CompLicInfoV3() {
      compType_ = "";
      compSize_ = 0;
      supportPeriod_ = 0;
      licType_ = 0;
      licEdition_ = 0;
      version_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Holds fields whose numbers this message does not know, kept so that writeTo can emit them
      // again unchanged.
      return this.unknownFields;
    }
    /**
     * Reads tag/value pairs until the input ends, filling fields in place; a scalar field seen
     * twice keeps its last value, map entries accumulate, and repeated occurrences of field 7 are
     * merged into each other.
     */
    private CompLicInfoV3(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x20 records that externalMap_ has already been created during this parse, so later
      // entries are added to the same map instead of replacing it.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as number shifted left three bits OR type;
          // readTag returns 0 at the end of the input, which stops the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Although default comes first, Java still matches the explicit case labels below
            // before falling back to it; any unknown tag is kept in unknownFields, and a false
            // return (an end-group tag) ends the loop.
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); the string is rejected with an
            // exception if its bytes are not valid UTF-8.
            case 10: {
              String s = input.readStringRequireUtf8();

              compType_ = s;
              break;
            }
            // Tag 16 is field 2 as a plain varint (2 << 3 | 0); negative int32 values take ten
            // bytes on the wire.
            case 16: {

              compSize_ = input.readInt32();
              break;
            }
            // Tag 24 is field 3 in zigzag form, so small negative numbers stay short: -1 arrives
            // as 1, 1 as 2 and -3 as 5 before decoding.
            case 24: {

              supportPeriod_ = input.readSInt32();
              break;
            }
            // The raw number is stored without checking it against the enum, so unknown values
            // survive parsing and are written back unchanged by writeTo.
            case 32: {
              int rawValue = input.readEnum();

              licType_ = rawValue;
              break;
            }
            case 40: {
              int rawValue = input.readEnum();

              licEdition_ = rawValue;
              break;
            }
            // Tag 50 is field 6; each map entry arrives as its own nested message, and a duplicate
            // key overwrites the earlier value.
            case 50: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                externalMap_ = MapField.newMapField(
                    ExternalMapDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000020;
              }
              MapEntry<String, String>
              externalMap__ = input.readMessage(
                  ExternalMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              externalMap_.getMutableMap().put(
                  externalMap__.getKey(), externalMap__.getValue());
              break;
            }
            // Tag 58 is field 7; when the field appears more than once, the earlier value is
            // turned into a builder and the new one is merged over it instead of replacing it.
            case 58: {
              Any.Builder subBuilder = null;
              if (externalInfo_ != null) {
                subBuilder = externalInfo_.toBuilder();
              }
              externalInfo_ = input.readMessage(Any.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(externalInfo_);
                externalInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 64 is field 8, read as a plain varint like field 2.
            case 64: {

              version_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
        // recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped into the protobuf exception type so that callers handle
        // a single exception type.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so unknownFields is never left unset even when the parse
        // is aborted.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared with the Builder; it returns the message descriptor resolved in the outer class's
     * static block.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CompLicInfoV3OuterClass.internal_static_CompLicInfoV3_descriptor;
    }

    /**
     * Reflection entry point for map fields: only field number 6 is a map here, and any other
     * number throws.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
        int number) {
      switch (number) {
        case 6:
          return internalGetExternalMap();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * The accessor table is filled lazily on first use, binding the field names given in the
     * static block to this class and its Builder.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CompLicInfoV3OuterClass.internal_static_CompLicInfoV3_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CompLicInfoV3.class, CompLicInfoV3.Builder.class);
    }

    private int bitField0_;
    public static final int COMPTYPE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString of its UTF-8 bytes; the getters below convert between
     * them on demand and cache the result back into this field, which is volatile so the cached
     * form is visible across threads.
     */
    private volatile Object compType_;
    /**
     * <code>string compType = 1;</code>
     */
    @Override
    public String getCompType() {
      // After one call the field holds the decoded String, so later calls skip decoding; parsing
      // stores a String here to begin with.
      Object ref = compType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        compType_ = s;
        return s;
      }
    }
    /**
     * <code>string compType = 1;</code>
     */
    @Override
    public ByteString
        getCompTypeBytes() {
      // Encodes once and caches the bytes, so writeTo and getSerializedSize, which both call this,
      // do not encode the string twice.
      Object ref = compType_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        compType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int COMPSIZE_FIELD_NUMBER = 2;
    private int compSize_;
    /**
     * <code>int32 compSize = 2;</code>
     */
    @Override
    public int getCompSize() {
      return compSize_;
    }

    public static final int SUPPORTPERIOD_FIELD_NUMBER = 3;
    private int supportPeriod_;
    /**
     * <code>sint32 supportPeriod = 3;</code>
     */
    @Override
    public int getSupportPeriod() {
      return supportPeriod_;
    }

    public static final int LICTYPE_FIELD_NUMBER = 4;
    private int licType_;
    /**
     * <code>.LicTypeV3 licType = 4;</code>
     */
    @Override
    public int getLicTypeValue() {
      return licType_;
    }
    /**
     * <code>.LicTypeV3 licType = 4;</code>
     */
    @Override
    public LicTypeV3OuterClass.LicTypeV3 getLicType() {
      // When valueOf yields null for a number that has no constant, UNRECOGNIZED is returned
      // instead; getLicTypeValue still gives the raw number.
      LicTypeV3OuterClass.LicTypeV3 result = LicTypeV3OuterClass.LicTypeV3.valueOf(licType_);
      return result == null ? LicTypeV3OuterClass.LicTypeV3.UNRECOGNIZED : result;
    }

    public static final int LICEDITION_FIELD_NUMBER = 5;
    private int licEdition_;
    /**
     * <code>.LicEditionV3 licEdition = 5;</code>
     */
    @Override
    public int getLicEditionValue() {
      return licEdition_;
    }
    /**
     * <code>.LicEditionV3 licEdition = 5;</code>
     */
    @Override
    public LicEditionV3OuterClass.LicEditionV3 getLicEdition() {
      // Same rule as getLicType: an unknown number reads as UNRECOGNIZED while getLicEditionValue
      // keeps the raw number.
      LicEditionV3OuterClass.LicEditionV3 result = LicEditionV3OuterClass.LicEditionV3.valueOf(licEdition_);
      return result == null ? LicEditionV3OuterClass.LicEditionV3.UNRECOGNIZED : result;
    }

    public static final int EXTERNALMAP_FIELD_NUMBER = 6;
    /**
     * Nested holder so the default map entry, with empty key and value, is created only when the
     * map field is first touched; it is the prototype used to parse, size and write every entry.
     */
    private static final
    class ExternalMapDefaultEntryHolder {
      static final MapEntry<
          String, String> defaultEntry =
            MapEntry
            .newDefaultInstance(
                CompLicInfoV3OuterClass.internal_static_CompLicInfoV3_ExternalMapEntry_descriptor,
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
    }
    private MapField<
        String, String> externalMap_;
    /**
     * Returns a shared empty map when the field was never populated, so readers need no null
     * checks and nothing is allocated for messages without map entries.
     */
    private MapField<String, String>
    internalGetExternalMap() {
      if (externalMap_ == null) {
        return MapField.emptyMapField(
            ExternalMapDefaultEntryHolder.defaultEntry);
      }
      return externalMap_;
    }

    @Override
    public int getExternalMapCount() {
      return internalGetExternalMap().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; externalMap = 6;</code>
     */

    @Override
    public boolean containsExternalMap(
        String key) {
      // Keys can never be null in this map, so a null key is rejected up front rather than simply
      // reported as absent.
      if (key == null) { throw new NullPointerException(); }
      return internalGetExternalMap().getMap().containsKey(key);
    }
    /**
     * Use {@link #getExternalMapMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getExternalMap() {
      return getExternalMapMap();
    }
    /**
     * <code>map&lt;string, string&gt; externalMap = 6;</code>
     */

    @Override
    public Map<String, String> getExternalMapMap() {
      // The returned map reflects the message's contents; a built or parsed message is not meant
      // to change through it.
      return internalGetExternalMap().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; externalMap = 6;</code>
     */

    @Override
    public String getExternalMapOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map =
          internalGetExternalMap().getMap();
      // Checks containsKey rather than testing get for null, so a stored value is returned even
      // when it equals the default.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; externalMap = 6;</code>
     */

    @Override
    public String getExternalMapOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      Map<String, String> map =
          internalGetExternalMap().getMap();
      if (!map.containsKey(key)) {
        // Thrown both for a missing key and, via the check above, for a null key with a different
        // exception type; callers that expect absence should use getExternalMapOrDefault instead.
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public static final int EXTERNALINFO_FIELD_NUMBER = 7;
    private Any externalInfo_;
    /**
     * <code>.google.protobuf.Any externalInfo = 7;</code>
     */
    @Override
    public boolean hasExternalInfo() {
      // Presence is tracked by null rather than a bit, so a set but empty Any still counts as
      // present and is serialized.
      return externalInfo_ != null;
    }
    /**
     * <code>.google.protobuf.Any externalInfo = 7;</code>
     */
    @Override
    public Any getExternalInfo() {
      // Never returns null: an absent field reads as the empty default Any.
      return externalInfo_ == null ? Any.getDefaultInstance() : externalInfo_;
    }
    /**
     * <code>.google.protobuf.Any externalInfo = 7;</code>
     */
    @Override
    public AnyOrBuilder getExternalInfoOrBuilder() {
      return getExternalInfo();
    }

    public static final int VERSION_FIELD_NUMBER = 8;
    private int version_;
    /**
     * <code>int32 version = 8;</code>
     */
    @Override
    public int getVersion() {
      return version_;
    }

    /**
     * Memo for isInitialized: -1 means not yet computed, 1 true and 0 false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field here is required, so the check always succeeds and the memo is set to 1 on the
      // first call.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields holding their zero value are skipped, which keeps the output minimal; fields are
      // written in field-number order, followed by the unknown fields.
      if (!getCompTypeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, compType_);
      }
      if (compSize_ != 0) {
        output.writeInt32(2, compSize_);
      }
      if (supportPeriod_ != 0) {
        output.writeSInt32(3, supportPeriod_);
      }
      // The enum fields are compared against a named constant's number rather than a literal 0, so
      // a value equal to that constant's number is left out of the output.
      if (licType_ != LicTypeV3OuterClass.LicTypeV3.EVALUATION.getNumber()) {
        output.writeEnum(4, licType_);
      }
      if (licEdition_ != LicEditionV3OuterClass.LicEditionV3.COMMUNITY.getNumber()) {
        output.writeEnum(5, licEdition_);
      }
      // Writes each map entry as its own length-delimited field 6, matching what the parser's case
      // 50 reads back.
      GeneratedMessageV3
        .serializeStringMapTo(
          output,
          internalGetExternalMap(),
          ExternalMapDefaultEntryHolder.defaultEntry,
          6);
      if (externalInfo_ != null) {
        output.writeMessage(7, getExternalInfo());
      }
      if (version_ != 0) {
        output.writeInt32(8, version_);
      }
      // Unknown fields from parsing are appended last, so a parse and rewrite round trip keeps
      // data this class does not understand.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1; the cached size stays correct because the message does not
      // change after it is built or parsed.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Each condition here must match the one in writeTo exactly, or the computed size would
      // disagree with the bytes actually written.
      if (!getCompTypeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, compType_);
      }
      if (compSize_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(2, compSize_);
      }
      if (supportPeriod_ != 0) {
        size += CodedOutputStream
          .computeSInt32Size(3, supportPeriod_);
      }
      if (licType_ != LicTypeV3OuterClass.LicTypeV3.EVALUATION.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(4, licType_);
      }
      if (licEdition_ != LicEditionV3OuterClass.LicEditionV3.COMMUNITY.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(5, licEdition_);
      }
      // Each entry is wrapped in a temporary MapEntry just to measure it, so sizing a large map
      // allocates one object per entry.
      for (Map.Entry<String, String> entry
           : internalGetExternalMap().getMap().entrySet()) {
        MapEntry<String, String>
        externalMap__ = ExternalMapDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += CodedOutputStream.computeMessageSize(6, externalMap__);
      }
      if (externalInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(7, getExternalInfo());
      }
      if (version_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(8, version_);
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
      // A message of another type falls back to the superclass comparison instead of returning
      // false directly.
      if (!(obj instanceof CompLicInfoV3)) {
        return super.equals(obj);
      }
      CompLicInfoV3 other = (CompLicInfoV3) obj;

      boolean result = true;
      result = result && getCompType()
          .equals(other.getCompType());
      result = result && (getCompSize()
          == other.getCompSize());
      result = result && (getSupportPeriod()
          == other.getSupportPeriod());
      // Enums are compared by raw number, so two different unrecognized numbers make messages
      // unequal even though both read as UNRECOGNIZED.
      result = result && licType_ == other.licType_;
      result = result && licEdition_ == other.licEdition_;
      result = result && internalGetExternalMap().equals(
          other.internalGetExternalMap());
      // Presence must match first; the Any contents are compared only when both sides have one.
      result = result && (hasExternalInfo() == other.hasExternalInfo());
      if (hasExternalInfo()) {
        result = result && getExternalInfo()
            .equals(other.getExternalInfo());
      }
      result = result && (getVersion()
          == other.getVersion());
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different unparsed data are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // A zero memo means the hash has not been computed yet; a computed hash that happens to be 0
      // is simply recomputed each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each field mixes in its field number and then its value with fixed multipliers; the map
      // and Any contribute only when non-empty or present, so an empty map and an absent one hash
      // the same, consistent with equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + COMPTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getCompType().hashCode();
      hash = (37 * hash) + COMPSIZE_FIELD_NUMBER;
      hash = (53 * hash) + getCompSize();
      hash = (37 * hash) + SUPPORTPERIOD_FIELD_NUMBER;
      hash = (53 * hash) + getSupportPeriod();
      hash = (37 * hash) + LICTYPE_FIELD_NUMBER;
      hash = (53 * hash) + licType_;
      hash = (37 * hash) + LICEDITION_FIELD_NUMBER;
      hash = (53 * hash) + licEdition_;
      if (!internalGetExternalMap().getMap().isEmpty()) {
        hash = (37 * hash) + EXTERNALMAP_FIELD_NUMBER;
        hash = (53 * hash) + internalGetExternalMap().hashCode();
      }
      if (hasExternalInfo()) {
        hash = (37 * hash) + EXTERNALINFO_FIELD_NUMBER;
        hash = (53 * hash) + getExternalInfo().hashCode();
      }
      hash = (37 * hash) + VERSION_FIELD_NUMBER;
      hash = (53 * hash) + getVersion();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload hands its input to PARSER; the byte-based
     * ones throw InvalidProtocolBufferException, while the stream-based ones also pass on plain
     * IOExceptions from the stream.
     */
    public static CompLicInfoV3 parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CompLicInfoV3 parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CompLicInfoV3 parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CompLicInfoV3 parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CompLicInfoV3 parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CompLicInfoV3 parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CompLicInfoV3 parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CompLicInfoV3 parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static CompLicInfoV3 parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CompLicInfoV3 parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CompLicInfoV3 parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CompLicInfoV3 parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CompLicInfoV3 prototype) {
      // Copies the prototype's non-default fields into a new Builder; the prototype itself is left
      // unchanged.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge; any other message is
      // copied in through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested inside another message's builder, so edits here notify the
     * parent through the given parent reference.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code CompLicInfoV3}
     */
    public  static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:CompLicInfoV3)
        CompLicInfoV3OrBuilder {
      /**
       * Mutable counterpart of the message, holding its own copies of every field; build or
       * buildPartial snapshots them into a new message, and the Builder may keep being edited
       * afterwards.
       */
      private int bitField0_;
      public static final Descriptors.Descriptor
          getDescriptor() {
        return CompLicInfoV3OuterClass.internal_static_CompLicInfoV3_descriptor;
      }

      @SuppressWarnings({"rawtypes"})
      @Override
      protected MapField internalGetMapField(
          int number) {
        switch (number) {
          case 6:
            return internalGetExternalMap();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Mutable reflection access to the map; like the read-only variant, only field number 6 is
       * accepted.
       */
      @SuppressWarnings({"rawtypes"})
      @Override
      protected MapField internalGetMutableMapField(
          int number) {
        switch (number) {
          case 6:
            return internalGetMutableExternalMap();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CompLicInfoV3OuterClass.internal_static_CompLicInfoV3_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CompLicInfoV3.class, CompLicInfoV3.Builder.class);
      }

      // Construct using CompLicInfoV3OuterClass.CompLicInfoV3.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (CompLicInfoV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets to the same zero values the message's no-argument constructor uses; the map is
        // emptied in place rather than replaced.
        super.clear();
        compType_ = "";

        compSize_ = 0;

        supportPeriod_ = 0;

        licType_ = 0;

        licEdition_ = 0;

        internalGetMutableExternalMap().clear();
        // Both branches drop the value; the second also discards the nested Any builder so that
        // the next access starts from an absent field.
        if (externalInfoBuilder_ == null) {
          externalInfo_ = null;
        } else {
          externalInfo_ = null;
          externalInfoBuilder_ = null;
        }
        version_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CompLicInfoV3OuterClass.internal_static_CompLicInfoV3_descriptor;
      }

      @Override
      public CompLicInfoV3 getDefaultInstanceForType() {
        return CompLicInfoV3.getDefaultInstance();
      }

      @Override
      public CompLicInfoV3 build() {
        // Because isInitialized on the message always returns true, this never throws and returns
        // the same result as buildPartial.
        CompLicInfoV3 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CompLicInfoV3 buildPartial() {
        // Field values are assigned directly rather than copied; compType_ may be shared as either
        // a String or a ByteString, both immutable.
        CompLicInfoV3 result = new CompLicInfoV3(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.compType_ = compType_;
        result.compSize_ = compSize_;
        result.supportPeriod_ = supportPeriod_;
        result.licType_ = licType_;
        result.licEdition_ = licEdition_;
        // The map object itself is handed to the result and frozen; the Builder's next mutation
        // sees it is immutable and copies it first, so later Builder edits never reach the built
        // message.
        result.externalMap_ = internalGetExternalMap();
        result.externalMap_.makeImmutable();
        // When a nested builder is active it is built now, so the result holds a snapshot of the
        // Any as it is at this moment.
        if (externalInfoBuilder_ == null) {
          result.externalInfo_ = externalInfo_;
        } else {
          result.externalInfo_ = externalInfoBuilder_.build();
        }
        result.version_ = version_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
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
        // A message of this exact type takes the typed merge below; any other message goes through
        // the reflection-based merge in the superclass.
        if (other instanceof CompLicInfoV3) {
          return mergeFrom((CompLicInfoV3)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(CompLicInfoV3 other) {
        // Identity check on the shared default instance: merging it would change nothing, so the
        // work is skipped.
        if (other == CompLicInfoV3.getDefaultInstance()) return this;
        // Scalar fields are copied only when other holds a non-zero or non-empty value, so merging
        // can never reset a field back to zero; use the clear methods for that.
        if (!other.getCompType().isEmpty()) {
          compType_ = other.compType_;
          onChanged();
        }
        if (other.getCompSize() != 0) {
          setCompSize(other.getCompSize());
        }
        if (other.getSupportPeriod() != 0) {
          setSupportPeriod(other.getSupportPeriod());
        }
        // Enum fields here are tested against 0, while writeTo tests them against a named
        // constant's number.
        if (other.licType_ != 0) {
          setLicTypeValue(other.getLicTypeValue());
        }
        if (other.licEdition_ != 0) {
          setLicEditionValue(other.getLicEditionValue());
        }
        // Entries from other are added to this map, and a key present in both takes other's value.
        internalGetMutableExternalMap().mergeFrom(
            other.internalGetExternalMap());
        // The Any is merged into any existing one rather than replacing it; see mergeExternalInfo.
        if (other.hasExternalInfo()) {
          mergeExternalInfo(other.getExternalInfo());
        }
        if (other.getVersion() != 0) {
          setVersion(other.getVersion());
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
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole message and then merges it into this Builder, so existing field values
        // follow the mergeFrom(CompLicInfoV3) rules.
        CompLicInfoV3 parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse failure the partial message is still merged in the finally block before the
          // exception propagates, so fields read before the error are kept.
          parsedMessage = (CompLicInfoV3) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same String-or-ByteString scheme as the message field, but not volatile, since a Builder
       * is not meant to be shared across threads.
       */
      private Object compType_ = "";
      /**
       * <code>string compType = 1;</code>
       */
      public String getCompType() {
        Object ref = compType_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          compType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string compType = 1;</code>
       */
      public ByteString
          getCompTypeBytes() {
        Object ref = compType_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          compType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string compType = 1;</code>
       */
      public Builder setCompType(
          String value) {
        // Null is rejected; to reset the field use clearCompType, which restores the empty string.
        if (value == null) {
    throw new NullPointerException();
  }
  
        compType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string compType = 1;</code>
       */
      public Builder clearCompType() {
        
        compType_ = getDefaultInstance().getCompType();
        onChanged();
        return this;
      }
      /**
       * <code>string compType = 1;</code>
       */
      public Builder setCompTypeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 with an exception, so the field only ever holds text
  // that getCompType can decode.
  checkByteStringIsUtf8(value);
        
        compType_ = value;
        onChanged();
        return this;
      }

      private int compSize_ ;
      /**
       * <code>int32 compSize = 2;</code>
       */
      public int getCompSize() {
        return compSize_;
      }
      /**
       * <code>int32 compSize = 2;</code>
       */
      public Builder setCompSize(int value) {
        
        compSize_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 compSize = 2;</code>
       */
      public Builder clearCompSize() {
        
        compSize_ = 0;
        onChanged();
        return this;
      }

      private int supportPeriod_ ;
      /**
       * <code>sint32 supportPeriod = 3;</code>
       */
      public int getSupportPeriod() {
        return supportPeriod_;
      }
      /**
       * <code>sint32 supportPeriod = 3;</code>
       */
      public Builder setSupportPeriod(int value) {
        
        supportPeriod_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>sint32 supportPeriod = 3;</code>
       */
      public Builder clearSupportPeriod() {
        
        supportPeriod_ = 0;
        onChanged();
        return this;
      }

      private int licType_ = 0;
      /**
       * <code>.LicTypeV3 licType = 4;</code>
       */
      public int getLicTypeValue() {
        return licType_;
      }
      /**
       * <code>.LicTypeV3 licType = 4;</code>
       */
      public Builder setLicTypeValue(int value) {
        // Accepts any number, including ones with no enum constant; getLicType then reports
        // UNRECOGNIZED for it.
        licType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.LicTypeV3 licType = 4;</code>
       */
      public LicTypeV3OuterClass.LicTypeV3 getLicType() {
        LicTypeV3OuterClass.LicTypeV3 result = LicTypeV3OuterClass.LicTypeV3.valueOf(licType_);
        return result == null ? LicTypeV3OuterClass.LicTypeV3.UNRECOGNIZED : result;
      }
      /**
       * <code>.LicTypeV3 licType = 4;</code>
       */
      public Builder setLicType(LicTypeV3OuterClass.LicTypeV3 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        // Stores the constant's number, so this field always holds a raw number whichever setter
        // wrote it.
        licType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.LicTypeV3 licType = 4;</code>
       */
      public Builder clearLicType() {
        
        licType_ = 0;
        onChanged();
        return this;
      }

      private int licEdition_ = 0;
      /**
       * <code>.LicEditionV3 licEdition = 5;</code>
       */
      public int getLicEditionValue() {
        return licEdition_;
      }
      /**
       * <code>.LicEditionV3 licEdition = 5;</code>
       */
      public Builder setLicEditionValue(int value) {
        // Like setLicTypeValue, any number is accepted without checking it against the enum.
        licEdition_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.LicEditionV3 licEdition = 5;</code>
       */
      public LicEditionV3OuterClass.LicEditionV3 getLicEdition() {
        LicEditionV3OuterClass.LicEditionV3 result = LicEditionV3OuterClass.LicEditionV3.valueOf(licEdition_);
        return result == null ? LicEditionV3OuterClass.LicEditionV3.UNRECOGNIZED : result;
      }
      /**
       * <code>.LicEditionV3 licEdition = 5;</code>
       */
      public Builder setLicEdition(LicEditionV3OuterClass.LicEditionV3 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        
        licEdition_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.LicEditionV3 licEdition = 5;</code>
       */
      public Builder clearLicEdition() {
        
        licEdition_ = 0;
        onChanged();
        return this;
      }

      private MapField<
          String, String> externalMap_;
      /**
       * Returns a shared empty map when nothing was added yet, so reads do not allocate a map.
       */
      private MapField<String, String>
      internalGetExternalMap() {
        if (externalMap_ == null) {
          return MapField.emptyMapField(
              ExternalMapDefaultEntryHolder.defaultEntry);
        }
        return externalMap_;
      }
      /**
       * Creates the map on first write and copies it when it was frozen by buildPartial, so a
       * Builder reused after building never changes the message it already produced.
       */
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
      /**
       * <code>map&lt;string, string&gt; externalMap = 6;</code>
       */

      public boolean containsExternalMap(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetExternalMap().getMap().containsKey(key);
      }
      /**
       * Use {@link #getExternalMapMap()} instead.
       */
      @Deprecated
      public Map<String, String> getExternalMap() {
        return getExternalMapMap();
      }
      /**
       * <code>map&lt;string, string&gt; externalMap = 6;</code>
       */

      public Map<String, String> getExternalMapMap() {
        return internalGetExternalMap().getMap();
      }
      /**
       * <code>map&lt;string, string&gt; externalMap = 6;</code>
       */

      public String getExternalMapOrDefault(
          String key,
          String defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, String> map =
            internalGetExternalMap().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; externalMap = 6;</code>
       */

      public String getExternalMapOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, String> map =
            internalGetExternalMap().getMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      /**
       * Goes through the mutable accessor, so a map shared with an earlier built message is copied
       * before clearing instead of being emptied in place.
       */
      public Builder clearExternalMap() {
        internalGetMutableExternalMap().getMutableMap()
            .clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; externalMap = 6;</code>
       */

      public Builder removeExternalMap(
          String key) {
        // Removing a key that is absent leaves the map unchanged; a null key throws before any
        // copy is made.
        if (key == null) { throw new NullPointerException(); }
        internalGetMutableExternalMap().getMutableMap()
            .remove(key);
        return this;
      }
      /**
       * Use alternate mutation accessors instead.
       */
      @Deprecated
      public Map<String, String>
      getMutableExternalMap() {
        // Writes through the returned map go straight into the Builder's map, bypassing the null
        // checks that putExternalMap performs.
        return internalGetMutableExternalMap().getMutableMap();
      }
      /**
       * <code>map&lt;string, string&gt; externalMap = 6;</code>
       */
      public Builder putExternalMap(
          String key,
          String value) {
        // Both key and value must be non-null; an existing key has its value replaced.
        if (key == null) { throw new NullPointerException(); }
        if (value == null) { throw new NullPointerException(); }

        internalGetMutableExternalMap().getMutableMap()
            .put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; externalMap = 6;</code>
       */

      public Builder putAllExternalMap(
          Map<String, String> values) {
        // Copies every entry of values in, replacing the values of keys that are already present.
        internalGetMutableExternalMap().getMutableMap()
            .putAll(values);
        return this;
      }

      /**
       * The Any field lives in exactly one of two places: externalInfo_ holds a plain value until
       * a nested builder is requested, after which externalInfoBuilder_ owns it and externalInfo_
       * stays null.
       */
      private Any externalInfo_ = null;
      private SingleFieldBuilderV3<
          Any, Any.Builder, AnyOrBuilder> externalInfoBuilder_;
      /**
       * <code>.google.protobuf.Any externalInfo = 7;</code>
       */
      public boolean hasExternalInfo() {
        // True when either representation holds something; once a nested builder exists the field
        // counts as present even if nothing was set in it.
        return externalInfoBuilder_ != null || externalInfo_ != null;
      }
      /**
       * <code>.google.protobuf.Any externalInfo = 7;</code>
       */
      public Any getExternalInfo() {
        if (externalInfoBuilder_ == null) {
          return externalInfo_ == null ? Any.getDefaultInstance() : externalInfo_;
        } else {
          // With a nested builder active, the value is built from its current state, so recent
          // edits through getExternalInfoBuilder are included.
          return externalInfoBuilder_.getMessage();
        }
      }
      /**
       * <code>.google.protobuf.Any externalInfo = 7;</code>
       */
      public Builder setExternalInfo(Any value) {
        if (externalInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          externalInfo_ = value;
          onChanged();
        } else {
          externalInfoBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.google.protobuf.Any externalInfo = 7;</code>
       */
      public Builder setExternalInfo(
          Any.Builder builderForValue) {
        if (externalInfoBuilder_ == null) {
          // The given builder is built right away, so later changes to it do not affect this
          // field.
          externalInfo_ = builderForValue.build();
          onChanged();
        } else {
          externalInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.google.protobuf.Any externalInfo = 7;</code>
       */
      public Builder mergeExternalInfo(Any value) {
        if (externalInfoBuilder_ == null) {
          // An existing value is merged with value, so fields set in value win while the others
          // stay; with no existing value, value is adopted as it is.
          if (externalInfo_ != null) {
            externalInfo_ =
              Any.newBuilder(externalInfo_).mergeFrom(value).buildPartial();
          } else {
            externalInfo_ = value;
          }
          onChanged();
        } else {
          externalInfoBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.google.protobuf.Any externalInfo = 7;</code>
       */
      public Builder clearExternalInfo() {
        if (externalInfoBuilder_ == null) {
          externalInfo_ = null;
          onChanged();
        } else {
          externalInfo_ = null;
          externalInfoBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.google.protobuf.Any externalInfo = 7;</code>
       */
      public Any.Builder getExternalInfoBuilder() {
        
        // Forces the nested-builder representation, after which edits through the returned
        // Any.Builder show up in this Builder and mark it changed.
        onChanged();
        return getExternalInfoFieldBuilder().getBuilder();
      }
      /**
       * <code>.google.protobuf.Any externalInfo = 7;</code>
       */
      public AnyOrBuilder getExternalInfoOrBuilder() {
        if (externalInfoBuilder_ != null) {
          return externalInfoBuilder_.getMessageOrBuilder();
        } else {
          return externalInfo_ == null ?
              Any.getDefaultInstance() : externalInfo_;
        }
      }
      /**
       * <code>.google.protobuf.Any externalInfo = 7;</code>
       */
      private SingleFieldBuilderV3<
          Any, Any.Builder, AnyOrBuilder>
          getExternalInfoFieldBuilder() {
        // On first use the current value, or the empty default, seeds the nested builder and
        // externalInfo_ is cleared so only one representation holds the data.
        if (externalInfoBuilder_ == null) {
          externalInfoBuilder_ = new SingleFieldBuilderV3<
              Any, Any.Builder, AnyOrBuilder>(
                  getExternalInfo(),
                  getParentForChildren(),
                  isClean());
          externalInfo_ = null;
        }
        return externalInfoBuilder_;
      }

      private int version_ ;
      /**
       * <code>int32 version = 8;</code>
       */
      public int getVersion() {
        return version_;
      }
      /**
       * <code>int32 version = 8;</code>
       */
      public Builder setVersion(int value) {
        
        version_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 version = 8;</code>
       */
      public Builder clearVersion() {
        
        version_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Uses the proto3 variant of the superclass method to replace the unknown fields.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:CompLicInfoV3)
    }

    // @@protoc_insertion_point(class_scope:CompLicInfoV3)
    private static final CompLicInfoV3 DEFAULT_INSTANCE;
    static {
      // Created through the no-argument constructor, so every field is at its zero value and every
      // map and Any is absent.
      DEFAULT_INSTANCE = new CompLicInfoV3();
    }

    public static CompLicInfoV3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single shared parser used by every static parseFrom overload and by Builder.mergeFrom;
     * parsePartialFrom returns whatever the parsing constructor reads, without any extra
     * completeness check.
     */
    private static final Parser<CompLicInfoV3>
        PARSER = new AbstractParser<CompLicInfoV3>() {
      @Override
      public CompLicInfoV3 parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CompLicInfoV3(input, extensionRegistry);
      }
    };

    public static Parser<CompLicInfoV3> parser() {
      return PARSER;
    }

    @Override
    public Parser<CompLicInfoV3> getParserForType() {
      return PARSER;
    }

    @Override
    public CompLicInfoV3 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * These four fields are assigned once in the static block below; the message and Builder read
   * the first two for their descriptor and accessor table, and the map entry prototype uses the
   * third.
   */
  private static final Descriptors.Descriptor
    internal_static_CompLicInfoV3_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_CompLicInfoV3_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_CompLicInfoV3_ExternalMapEntry_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_CompLicInfoV3_ExternalMapEntry_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, compiled in so the message schema is available at
    // run time without reading a schema file.
    String[] descriptorData = {
      "\n\023CompLicInfoV3.proto\032\031google/protobuf/an" +
      "y.proto\032\017LicTypeV3.proto\032\022LicEditionV3.p" +
      "roto\"\261\002\n\rCompLicInfoV3\022\020\n\010compType\030\001 \001(\t" +
      "\022\020\n\010compSize\030\002 \001(\005\022\025\n\rsupportPeriod\030\003 \001" +
      "(\021\022\033\n\007licType\030\004 \001(\0162\n.LicTypeV3\022!\n\nlicEd" +
      "ition\030\005 \001(\0162\r.LicEditionV3\0224\n\013externalMa" +
      "p\030\006 \003(\0132\037.CompLicInfoV3.ExternalMapEntry" +
      "\022*\n\014externalInfo\030\007 \001(\0132\024.google.protobuf" +
      ".Any\022\017\n\007version\030\010 \001(\005\0322\n\020ExternalMapEntr" +
      "y\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001B\024\n\022dnw" +
      ".srvlic.info.v3b\006proto3"
    };
    // The callback records the built root descriptor in the static field; returning null means no
    // extension registry is needed for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The three dependency descriptors must be passed in so that the Any and the two enum field
    // types can be resolved while building this file.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          AnyProto.getDescriptor(),
          LicTypeV3OuterClass.getDescriptor(),
          LicEditionV3OuterClass.getDescriptor(),
        }, assigner);
    // This file declares a single top-level message, which is found at index 0.
    internal_static_CompLicInfoV3_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the fields in field-number order, used to find the matching getters and
    // setters for reflection.
    internal_static_CompLicInfoV3_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_CompLicInfoV3_descriptor,
        new String[] { "CompType", "CompSize", "SupportPeriod", "LicType", "LicEdition", "ExternalMap", "ExternalInfo", "Version", });
    // The map field's entry type is stored as a nested message of the main type, at nested index
    // 0; ExternalMapDefaultEntryHolder builds its prototype from this descriptor.
    internal_static_CompLicInfoV3_ExternalMapEntry_descriptor =
      internal_static_CompLicInfoV3_descriptor.getNestedTypes().get(0);
    internal_static_CompLicInfoV3_ExternalMapEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_CompLicInfoV3_ExternalMapEntry_descriptor,
        new String[] { "Key", "Value", });
    AnyProto.getDescriptor();
    LicTypeV3OuterClass.getDescriptor();
    LicEditionV3OuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
