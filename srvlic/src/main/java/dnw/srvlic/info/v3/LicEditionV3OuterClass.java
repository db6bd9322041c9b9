/*
 * Defines the LicEditionV3 protobuf enum of license editions and holds the file descriptor that
 * describes it. When the class is first initialized, the static block parses the embedded
 * serialized descriptor and stores the result in a private static field, which getDescriptor
 * returns. The enum's descriptor methods take enum type 0 of that file and index its values by
 * ordinal or descriptor index. Number lookups go through forNumber, which maps wire numbers 0 to
 * 17 to constants and returns null for any other number; the shared value map delegates to it.
 */
package dnw.srvlic.info.v3;

import dnw.google.protobuf.Descriptors;
import dnw.google.protobuf.ExtensionRegistry;
import dnw.google.protobuf.ExtensionRegistryLite;
import dnw.google.protobuf.Internal;
import dnw.google.protobuf.ProtocolMessageEnum;

public final class LicEditionV3OuterClass {
  /**
   * Set once by the assigner callback in the static initializer and read by getDescriptor; it
   * stays null until that callback has run.
   */
  private static Descriptors.FileDescriptor descriptor;
  private LicEditionV3OuterClass() {}
  /**
   * Empty body, so calling it leaves the registry unchanged.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry; it casts to the lite type and delegates, so it also adds
   * nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf enum {@code LicEditionV3}
   */
  public enum LicEditionV3 implements ProtocolMessageEnum {
    /**
     * <code>COMMUNITY = 0;</code>
     */
    COMMUNITY(0),
    /**
     * <code>BASIC = 1;</code>
     */
    BASIC(1),
    /**
     * <code>STANDARD = 2;</code>
     */
    STANDARD(2),
    /**
     * <code>PROFESSIONAL = 3;</code>
     */
    PROFESSIONAL(3),
    /**
     * <code>ENTERPRISE = 4;</code>
     */
    ENTERPRISE(4),
    /**
     * <code>WAREHOUSE = 5;</code>
     */
    WAREHOUSE(5),
    /**
     * <code>REALTIME = 6;</code>
     */
    REALTIME(6),
    /**
     * <code>SUBSCRIPTION = 7;</code>
     */
    SUBSCRIPTION(7),
    /**
     * <code>ARGODB = 8;</code>
     */
    ARGODB(8),
    /**
     * <code>ARGODB_REALTIME = 9;</code>
     */
    ARGODB_REALTIME(9),
    /**
     * <code>EXPRESS = 10;</code>
     */
    EXPRESS(10),
    /**
     * <code>ONLINE_QUERY = 11;</code>
     */
    ONLINE_QUERY(11),
    /**
     * <code>HIGH_PERFORM_ANALYSIS = 12;</code>
     */
    HIGH_PERFORM_ANALYSIS(12),
    /**
     * <code>ENTERPRISE_DW_DM = 13;</code>
     */
    ENTERPRISE_DW_DM(13),
    /**
     * <code>HIGH_PERFORM_REALTIME_DW_DM = 14;</code>
     */
    HIGH_PERFORM_REALTIME_DW_DM(14),
    /**
     * <code>NATURAL_LANGUAGE_PROCESSING = 15;</code>
     */
    NATURAL_LANGUAGE_PROCESSING(15),
    /**
     * <pre>
     * 集群版
     * </pre>
     *
     * <code>CLUSTER = 16;</code>
     */
    CLUSTER(16),
    /**
     * <code>PLUS = 17;</code>
     */
    PLUS(17),
    /**
     * Has no case in forNumber and no usable number: getNumber throws for it, and it is reached
     * only through valueOf with a descriptor whose index is -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>COMMUNITY = 0;</code>
     */
    public static final int COMMUNITY_VALUE = 0;
    /**
     * <code>BASIC = 1;</code>
     */
    public static final int BASIC_VALUE = 1;
    /**
     * <code>STANDARD = 2;</code>
     */
    public static final int STANDARD_VALUE = 2;
    /**
     * <code>PROFESSIONAL = 3;</code>
     */
    public static final int PROFESSIONAL_VALUE = 3;
    /**
     * <code>ENTERPRISE = 4;</code>
     */
    public static final int ENTERPRISE_VALUE = 4;
    /**
     * <code>WAREHOUSE = 5;</code>
     */
    public static final int WAREHOUSE_VALUE = 5;
    /**
     * <code>REALTIME = 6;</code>
     */
    public static final int REALTIME_VALUE = 6;
    /**
     * <code>SUBSCRIPTION = 7;</code>
     */
    public static final int SUBSCRIPTION_VALUE = 7;
    /**
     * <code>ARGODB = 8;</code>
     */
    public static final int ARGODB_VALUE = 8;
    /**
     * <code>ARGODB_REALTIME = 9;</code>
     */
    public static final int ARGODB_REALTIME_VALUE = 9;
    /**
     * <code>EXPRESS = 10;</code>
     */
    public static final int EXPRESS_VALUE = 10;
    /**
     * <code>ONLINE_QUERY = 11;</code>
     */
    public static final int ONLINE_QUERY_VALUE = 11;
    /**
     * <code>HIGH_PERFORM_ANALYSIS = 12;</code>
     */
    public static final int HIGH_PERFORM_ANALYSIS_VALUE = 12;
    /**
     * <code>ENTERPRISE_DW_DM = 13;</code>
     */
    public static final int ENTERPRISE_DW_DM_VALUE = 13;
    /**
     * <code>HIGH_PERFORM_REALTIME_DW_DM = 14;</code>
     */
    public static final int HIGH_PERFORM_REALTIME_DW_DM_VALUE = 14;
    /**
     * <code>NATURAL_LANGUAGE_PROCESSING = 15;</code>
     */
    public static final int NATURAL_LANGUAGE_PROCESSING_VALUE = 15;
    /**
     * <pre>
     * 集群版
     * </pre>
     *
     * <code>CLUSTER = 16;</code>
     */
    public static final int CLUSTER_VALUE = 16;
    /**
     * <code>PLUS = 17;</code>
     */
    public static final int PLUS_VALUE = 17;


    /**
     * Returns the number passed to the constructor, e.g. CLUSTER gives 16; for UNRECOGNIZED it
     * throws IllegalArgumentException rather than returning -1.
     */
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LicEditionV3 valueOf(int value) {
      // Same lookup as forNumber, so unknown numbers return null here too.
      return forNumber(value);
    }

    /**
     * Each case must match the constant's constructor argument; a number such as 18 or -1 falls to
     * the default branch and returns null, not UNRECOGNIZED, so callers must check the result for
     * null.
     */
    public static LicEditionV3 forNumber(int value) {
      switch (value) {
        case 0: return COMMUNITY;
        case 1: return BASIC;
        case 2: return STANDARD;
        case 3: return PROFESSIONAL;
        case 4: return ENTERPRISE;
        case 5: return WAREHOUSE;
        case 6: return REALTIME;
        case 7: return SUBSCRIPTION;
        case 8: return ARGODB;
        case 9: return ARGODB_REALTIME;
        case 10: return EXPRESS;
        case 11: return ONLINE_QUERY;
        case 12: return HIGH_PERFORM_ANALYSIS;
        case 13: return ENTERPRISE_DW_DM;
        case 14: return HIGH_PERFORM_REALTIME_DW_DM;
        case 15: return NATURAL_LANGUAGE_PROCESSING;
        case 16: return CLUSTER;
        case 17: return PLUS;
        default: return null;
      }
    }

    /**
     * Returns the one shared lookup object; its findValueByNumber calls forNumber, so it also
     * returns null for numbers outside 0 to 17.
     */
    public static Internal.EnumLiteMap<LicEditionV3>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        LicEditionV3> internalValueMap =
          new Internal.EnumLiteMap<LicEditionV3>() {
            public LicEditionV3 findValueByNumber(int number) {
              return LicEditionV3.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Uses the ordinal as the list index, so the constants must stay declared in the same order
      // as the descriptor's values.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 selects the first enum type in the file descriptor that the static initializer
      // builds.
      return dnw.srvlic.info.v3.LicEditionV3OuterClass.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh array on every call; array position i holds the
     * constant for descriptor index i.
     */
    private static final LicEditionV3[] VALUES = values();

    public static LicEditionV3 valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Compares by identity with this type's descriptor, so value descriptors from any other enum
      // are rejected.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // A descriptor index of -1 returns UNRECOGNIZED instead of indexing the array.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Otherwise the descriptor index serves directly as the ordinal, e.g. index 16 gives
      // CLUSTER.
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number returned by getNumber; it is -1 for UNRECOGNIZED.
     */
    private final int value;

    private LicEditionV3(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:LicEditionV3)
  }


  static {
    // Serialized descriptor bytes written as octal escapes and split across concatenated literals;
    // changing any byte changes or breaks the parsed descriptor and the lookups built on it.
    String[] descriptorData = {
      "\n\022LicEditionV3.proto*\321\002\n\014LicEditionV3\022\r\n" +
      "\tCOMMUNITY\020\000\022\t\n\005BASIC\020\001\022\014\n\010STANDARD\020\002\022" +
      "\020\n\014PROFESSIONAL\020\003\022\016\n\nENTERPRISE\020\004\022\r\n\tWA" +
      "REHOUSE\020\005\022\014\n\010REALTIME\020\006\022\020\n\014SUBSCRIPTION" +
      "\020\007\022\n\n\006ARGODB\020\010\022\023\n\017ARGODB_REALTIME\020\t\022\013\n\007E" +
      "XPRESS\020\n\022\020\n\014ONLINE_QUERY\020\013\022\031\n\025HIGH_PERFO" +
      "RM_ANALYSIS\020\014\022\024\n\020ENTERPRISE_DW_DM\020\r\022\037\n\033H" +
      "IGH_PERFORM_REALTIME_DW_DM\020\016\022\037\n\033NATURAL_" +
      "LANGUAGE_PROCESSING\020\017\022\013\n\007CLUSTER\020\020\022\010\n\004PL" +
      "US\020\021B\024\n\022dnw.srvlic.info.v3b\006proto3"
    };
    // Called with the parsed root descriptor; it stores the root in the static field and returns
    // null.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Parses descriptorData with an empty dependency array and passes the result to the assigner,
    // so getDescriptor returns a non-null value once class initialization is done.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
