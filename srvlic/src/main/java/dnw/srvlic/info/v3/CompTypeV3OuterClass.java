/*
 * Defines the CompTypeV3 protocol buffer enum, which ties each constant to a fixed wire number,
 * and builds the protobuf file descriptor that describes it. The static initializer passes
 * serialized descriptor data to the protobuf library, and the library's callback stores the result
 * in the shared descriptor field; the file-level and enum-level descriptor getters both read that
 * field afterwards. Numbers become constants through forNumber, which the internalValueMap lookup
 * also uses, while descriptor values become constants through valueOf, which indexes the cached
 * VALUES array by position. Numbers 18 and 19 have no constant, so declaration positions and wire
 * numbers differ from INCEPTORGATEWAY onward.
 */
package dnw.srvlic.info.v3;

import dnw.google.protobuf.Descriptors;
import dnw.google.protobuf.ExtensionRegistry;
import dnw.google.protobuf.ExtensionRegistryLite;
import dnw.google.protobuf.Internal;
import dnw.google.protobuf.ProtocolMessageEnum;

public final class CompTypeV3OuterClass {
  /**
   * Private, so no instance can be created; every member of this holder is static.
   */
  private CompTypeV3OuterClass() {}

  /**
   * The body is empty, so the registry comes back unchanged; the other overload ends up here too.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // ExtensionRegistry is a subtype of ExtensionRegistryLite, so the cast selects the lite
    // overload instead of calling this method again.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Protobuf enum {@code CompTypeV3}
   */
  public enum CompTypeV3
      implements ProtocolMessageEnum {
    /**
     * <code>MANAGER = 0;</code>
     */
    MANAGER(0),
    /**
     * <code>HADOOP = 1;</code>
     */
    HADOOP(1),
    /**
     * <code>HYPERBASE = 2;</code>
     */
    HYPERBASE(2),
    /**
     * <code>INCEPTOR = 3;</code>
     */
    INCEPTOR(3),
    /**
     * <code>STREAMING = 4;</code>
     */
    STREAMING(4),
    /**
     * <code>DISCOVER = 5;</code>
     */
    DISCOVER(5),
    /**
     * <code>HOLODESK = 6;</code>
     */
    HOLODESK(6),
    /**
     * <code>ELASTICSEARCH = 7;</code>
     */
    ELASTICSEARCH(7),
    /**
     * <code>STUDIO = 8;</code>
     */
    STUDIO(8),
    /**
     * <code>MIDAS = 9;</code>
     */
    MIDAS(9),
    /**
     * <code>GOVERNOR = 10;</code>
     */
    GOVERNOR(10),
    /**
     * <code>RUBIK = 11;</code>
     */
    RUBIK(11),
    /**
     * <code>WORKFLOW = 12;</code>
     */
    WORKFLOW(12),
    /**
     * <code>TRANSPORTER = 13;</code>
     */
    TRANSPORTER(13),
    /**
     * <code>SOPHON = 14;</code>
     */
    SOPHON(14),
    /**
     * <code>PILOT = 15;</code>
     */
    PILOT(15),
    /**
     * <code>WATERDROP = 16;</code>
     */
    WATERDROP(16),
    /**
     * <code>WINDRUNNER = 17;</code>
     */
    WINDRUNNER(17),
    /**
     * <code>INCEPTORGATEWAY = 20;</code>
     */
    INCEPTORGATEWAY(20),
    /**
     * <code>INCEPTOREVAL = 21;</code>
     */
    INCEPTOREVAL(21),
    /**
     * <code>SOPHONAT = 22;</code>
     */
    SOPHONAT(22),
    /**
     * <code>SOPHONDL = 23;</code>
     */
    SOPHONDL(23),
    /**
     * <code>SOPHONCV = 24;</code>
     */
    SOPHONCV(24),
    /**
     * <code>SOPHONKG = 25;</code>
     */
    SOPHONKG(25),
    /**
     * <code>SOPHONST = 26;</code>
     */
    SOPHONST(26),
    /**
     * <code>SOPHONIOT = 27;</code>
     */
    SOPHONIOT(27),
    /**
     * <code>ARGODB = 28;</code>
     */
    ARGODB(28),
    /**
     * <code>STELLARDB = 29;</code>
     */
    STELLARDB(29),
    /**
     * <code>KUNDB = 30;</code>
     */
    KUNDB(30),
    /**
     * <code>HADOOPEVAL = 31;</code>
     */
    HADOOPEVAL(31),
    /**
     * <code>HYPERBASEEVAL = 32;</code>
     */
    HYPERBASEEVAL(32),
    /**
     * <code>STREAMINGEVAL = 33;</code>
     */
    STREAMINGEVAL(33),
    /**
     * <code>HOLODESKEVAL = 34;</code>
     */
    HOLODESKEVAL(34),
    /**
     * <code>ELASTICSEARCHEVAL = 35;</code>
     */
    ELASTICSEARCHEVAL(35),
    /**
     * <code>ARGODBEVAL = 36;</code>
     */
    ARGODBEVAL(36),
    /**
     * <code>STELLARDBEVAL = 37;</code>
     */
    STELLARDBEVAL(37),
    /**
     * <code>SQLBOOK = 38;</code>
     */
    SQLBOOK(38),
    /**
     * <code>SVEN = 39;</code>
     */
    SVEN(39),
    /**
     * <code>MIDGARD = 40;</code>
     */
    MIDGARD(40),
    /**
     * <code>FIDE = 41;</code>
     */
    FIDE(41),
    /**
     * <code>AQUILA = 42;</code>
     */
    AQUILA(42),
    /**
     * <code>CATALOG = 43;</code>
     */
    CATALOG(43),
    /**
     * <code>EXPRESSALL = 44;</code>
     */
    EXPRESSALL(44),
    /**
     * <code>BACKUP = 45;</code>
     */
    BACKUP(45),
    /**
     * <code>EVENTSTORE = 46;</code>
     */
    EVENTSTORE(46),
    /**
     * <code>KEYBYTE = 47;</code>
     */
    KEYBYTE(47),
    /**
     * <code>TIMELYRE = 48;</code>
     */
    TIMELYRE(48),
    /**
     * <code>SPACTURE = 49;</code>
     */
    SPACTURE(49),
    /**
     * <code>SLIPBOARD = 50;</code>
     */
    SLIPBOARD(50),
    /**
     * <code>INSIGHTS = 51;</code>
     */
    INSIGHTS(51),
    /**
     * <code>TDS_CATALOG = 52;</code>
     */
    TDS_CATALOG(52),
    /**
     * <code>TDS_GOVERNOR = 53;</code>
     */
    TDS_GOVERNOR(53),
    /**
     * <code>SOPHONVLAB = 54;</code>
     */
    SOPHONVLAB(54),
    /**
     * <code>SOPHONMLOPS = 55;</code>
     */
    SOPHONMLOPS(55),
    /**
     * <code>SOPHONDISCOVER = 56;</code>
     */
    SOPHONDISCOVER(56),
    /**
     * <code>FORESIGHT = 57;</code>
     */
    FORESIGHT(57),
    /**
     * <code>STARVIEWER = 58;</code>
     */
    STARVIEWER(58),
    /**
     * <code>AUDIT = 59;</code>
     */
    AUDIT(59),
    /**
     * <code>SOPHONFL = 60;</code>
     */
    SOPHONFL(60),
    /**
     * <code>SCOPE = 61;</code>
     */
    SCOPE(61),
    /**
     * <code>DEFENSOR = 62;</code>
     */
    DEFENSOR(62),
    /**
     * <code>SLIPSTREAM = 63;</code>
     */
    SLIPSTREAM(63),
    /**
     * <code>SEARCH = 64;</code>
     */
    SEARCH(64),
    /**
     * <code>TRANSQUANT = 65;</code>
     */
    TRANSQUANT(65),
    /**
     * <code>AQUILA_INSIGHT = 66;</code>
     */
    AQUILA_INSIGHT(66),
    /**
     * Stands for a number that forNumber has no case for. getNumber throws for this constant
     * instead of returning its -1 marker, and valueOf maps a descriptor index of -1 to it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>MANAGER = 0;</code>
     */
    public static final int MANAGER_VALUE = 0;
    /**
     * <code>HADOOP = 1;</code>
     */
    public static final int HADOOP_VALUE = 1;
    /**
     * <code>HYPERBASE = 2;</code>
     */
    public static final int HYPERBASE_VALUE = 2;
    /**
     * <code>INCEPTOR = 3;</code>
     */
    public static final int INCEPTOR_VALUE = 3;
    /**
     * <code>STREAMING = 4;</code>
     */
    public static final int STREAMING_VALUE = 4;
    /**
     * <code>DISCOVER = 5;</code>
     */
    public static final int DISCOVER_VALUE = 5;
    /**
     * <code>HOLODESK = 6;</code>
     */
    public static final int HOLODESK_VALUE = 6;
    /**
     * <code>ELASTICSEARCH = 7;</code>
     */
    public static final int ELASTICSEARCH_VALUE = 7;
    /**
     * <code>STUDIO = 8;</code>
     */
    public static final int STUDIO_VALUE = 8;
    /**
     * <code>MIDAS = 9;</code>
     */
    public static final int MIDAS_VALUE = 9;
    /**
     * <code>GOVERNOR = 10;</code>
     */
    public static final int GOVERNOR_VALUE = 10;
    /**
     * <code>RUBIK = 11;</code>
     */
    public static final int RUBIK_VALUE = 11;
    /**
     * <code>WORKFLOW = 12;</code>
     */
    public static final int WORKFLOW_VALUE = 12;
    /**
     * <code>TRANSPORTER = 13;</code>
     */
    public static final int TRANSPORTER_VALUE = 13;
    /**
     * <code>SOPHON = 14;</code>
     */
    public static final int SOPHON_VALUE = 14;
    /**
     * <code>PILOT = 15;</code>
     */
    public static final int PILOT_VALUE = 15;
    /**
     * <code>WATERDROP = 16;</code>
     */
    public static final int WATERDROP_VALUE = 16;
    /**
     * <code>WINDRUNNER = 17;</code>
     */
    public static final int WINDRUNNER_VALUE = 17;
    /**
     * <code>INCEPTORGATEWAY = 20;</code>
     */
    public static final int INCEPTORGATEWAY_VALUE = 20;
    /**
     * <code>INCEPTOREVAL = 21;</code>
     */
    public static final int INCEPTOREVAL_VALUE = 21;
    /**
     * <code>SOPHONAT = 22;</code>
     */
    public static final int SOPHONAT_VALUE = 22;
    /**
     * <code>SOPHONDL = 23;</code>
     */
    public static final int SOPHONDL_VALUE = 23;
    /**
     * <code>SOPHONCV = 24;</code>
     */
    public static final int SOPHONCV_VALUE = 24;
    /**
     * <code>SOPHONKG = 25;</code>
     */
    public static final int SOPHONKG_VALUE = 25;
    /**
     * <code>SOPHONST = 26;</code>
     */
    public static final int SOPHONST_VALUE = 26;
    /**
     * <code>SOPHONIOT = 27;</code>
     */
    public static final int SOPHONIOT_VALUE = 27;
    /**
     * <code>ARGODB = 28;</code>
     */
    public static final int ARGODB_VALUE = 28;
    /**
     * <code>STELLARDB = 29;</code>
     */
    public static final int STELLARDB_VALUE = 29;
    /**
     * <code>KUNDB = 30;</code>
     */
    public static final int KUNDB_VALUE = 30;
    /**
     * <code>HADOOPEVAL = 31;</code>
     */
    public static final int HADOOPEVAL_VALUE = 31;
    /**
     * <code>HYPERBASEEVAL = 32;</code>
     */
    public static final int HYPERBASEEVAL_VALUE = 32;
    /**
     * <code>STREAMINGEVAL = 33;</code>
     */
    public static final int STREAMINGEVAL_VALUE = 33;
    /**
     * <code>HOLODESKEVAL = 34;</code>
     */
    public static final int HOLODESKEVAL_VALUE = 34;
    /**
     * <code>ELASTICSEARCHEVAL = 35;</code>
     */
    public static final int ELASTICSEARCHEVAL_VALUE = 35;
    /**
     * <code>ARGODBEVAL = 36;</code>
     */
    public static final int ARGODBEVAL_VALUE = 36;
    /**
     * <code>STELLARDBEVAL = 37;</code>
     */
    public static final int STELLARDBEVAL_VALUE = 37;
    /**
     * <code>SQLBOOK = 38;</code>
     */
    public static final int SQLBOOK_VALUE = 38;
    /**
     * <code>SVEN = 39;</code>
     */
    public static final int SVEN_VALUE = 39;
    /**
     * <code>MIDGARD = 40;</code>
     */
    public static final int MIDGARD_VALUE = 40;
    /**
     * <code>FIDE = 41;</code>
     */
    public static final int FIDE_VALUE = 41;
    /**
     * <code>AQUILA = 42;</code>
     */
    public static final int AQUILA_VALUE = 42;
    /**
     * <code>CATALOG = 43;</code>
     */
    public static final int CATALOG_VALUE = 43;
    /**
     * <code>EXPRESSALL = 44;</code>
     */
    public static final int EXPRESSALL_VALUE = 44;
    /**
     * <code>BACKUP = 45;</code>
     */
    public static final int BACKUP_VALUE = 45;
    /**
     * <code>EVENTSTORE = 46;</code>
     */
    public static final int EVENTSTORE_VALUE = 46;
    /**
     * <code>KEYBYTE = 47;</code>
     */
    public static final int KEYBYTE_VALUE = 47;
    /**
     * <code>TIMELYRE = 48;</code>
     */
    public static final int TIMELYRE_VALUE = 48;
    /**
     * <code>SPACTURE = 49;</code>
     */
    public static final int SPACTURE_VALUE = 49;
    /**
     * <code>SLIPBOARD = 50;</code>
     */
    public static final int SLIPBOARD_VALUE = 50;
    /**
     * <code>INSIGHTS = 51;</code>
     */
    public static final int INSIGHTS_VALUE = 51;
    /**
     * <code>TDS_CATALOG = 52;</code>
     */
    public static final int TDS_CATALOG_VALUE = 52;
    /**
     * <code>TDS_GOVERNOR = 53;</code>
     */
    public static final int TDS_GOVERNOR_VALUE = 53;
    /**
     * <code>SOPHONVLAB = 54;</code>
     */
    public static final int SOPHONVLAB_VALUE = 54;
    /**
     * <code>SOPHONMLOPS = 55;</code>
     */
    public static final int SOPHONMLOPS_VALUE = 55;
    /**
     * <code>SOPHONDISCOVER = 56;</code>
     */
    public static final int SOPHONDISCOVER_VALUE = 56;
    /**
     * <code>FORESIGHT = 57;</code>
     */
    public static final int FORESIGHT_VALUE = 57;
    /**
     * <code>STARVIEWER = 58;</code>
     */
    public static final int STARVIEWER_VALUE = 58;
    /**
     * <code>AUDIT = 59;</code>
     */
    public static final int AUDIT_VALUE = 59;
    /**
     * <code>SOPHONFL = 60;</code>
     */
    public static final int SOPHONFL_VALUE = 60;
    /**
     * <code>SCOPE = 61;</code>
     */
    public static final int SCOPE_VALUE = 61;
    /**
     * <code>DEFENSOR = 62;</code>
     */
    public static final int DEFENSOR_VALUE = 62;
    /**
     * <code>SLIPSTREAM = 63;</code>
     */
    public static final int SLIPSTREAM_VALUE = 63;
    /**
     * <code>SEARCH = 64;</code>
     */
    public static final int SEARCH_VALUE = 64;
    /**
     * <code>TRANSQUANT = 65;</code>
     */
    public static final int TRANSQUANT_VALUE = 65;
    /**
     * <code>AQUILA_INSIGHT = 66;</code>
     */
    public static final int AQUILA_INSIGHT_VALUE = 66;


    /**
     * Returns the wire number given to the constructor, not the declaration position; for example,
     * INCEPTORGATEWAY returns 20 although it is the nineteenth constant declared.
     */
    public final int getNumber() {
      // UNRECOGNIZED has no real number, so asking for one is treated as a caller error rather
      // than handing back -1.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CompTypeV3 valueOf(int value) {
      // Delegates to forNumber, so an unknown number yields null; the inherited valueOf(String)
      // instead throws when a name is unknown.
      return forNumber(value);
    }

    /**
     * Uses explicit cases rather than indexing values(), because the numbers skip 18 and 19 and so
     * do not match declaration positions.
     */
    public static CompTypeV3 forNumber(int value) {
      switch (value) {
        // Each case pairs a number with the constant declared with it. Adding a constant needs a
        // case here, its number in the constructor call and a matching entry in the descriptor
        // data, or this lookup returns null for the new number.
        case 0: return MANAGER;
        case 1: return HADOOP;
        case 2: return HYPERBASE;
        case 3: return INCEPTOR;
        case 4: return STREAMING;
        case 5: return DISCOVER;
        case 6: return HOLODESK;
        case 7: return ELASTICSEARCH;
        case 8: return STUDIO;
        case 9: return MIDAS;
        case 10: return GOVERNOR;
        case 11: return RUBIK;
        case 12: return WORKFLOW;
        case 13: return TRANSPORTER;
        case 14: return SOPHON;
        case 15: return PILOT;
        case 16: return WATERDROP;
        case 17: return WINDRUNNER;
        // The cases jump from 17 to 20 here; 18 and 19 reach the default branch.
        case 20: return INCEPTORGATEWAY;
        case 21: return INCEPTOREVAL;
        case 22: return SOPHONAT;
        case 23: return SOPHONDL;
        case 24: return SOPHONCV;
        case 25: return SOPHONKG;
        case 26: return SOPHONST;
        case 27: return SOPHONIOT;
        case 28: return ARGODB;
        case 29: return STELLARDB;
        case 30: return KUNDB;
        case 31: return HADOOPEVAL;
        case 32: return HYPERBASEEVAL;
        case 33: return STREAMINGEVAL;
        case 34: return HOLODESKEVAL;
        case 35: return ELASTICSEARCHEVAL;
        case 36: return ARGODBEVAL;
        case 37: return STELLARDBEVAL;
        case 38: return SQLBOOK;
        case 39: return SVEN;
        case 40: return MIDGARD;
        case 41: return FIDE;
        case 42: return AQUILA;
        case 43: return CATALOG;
        case 44: return EXPRESSALL;
        case 45: return BACKUP;
        case 46: return EVENTSTORE;
        case 47: return KEYBYTE;
        case 48: return TIMELYRE;
        case 49: return SPACTURE;
        case 50: return SLIPBOARD;
        case 51: return INSIGHTS;
        case 52: return TDS_CATALOG;
        case 53: return TDS_GOVERNOR;
        case 54: return SOPHONVLAB;
        case 55: return SOPHONMLOPS;
        case 56: return SOPHONDISCOVER;
        case 57: return FORESIGHT;
        case 58: return STARVIEWER;
        case 59: return AUDIT;
        case 60: return SOPHONFL;
        case 61: return SCOPE;
        case 62: return DEFENSOR;
        case 63: return SLIPSTREAM;
        case 64: return SEARCH;
        case 65: return TRANSQUANT;
        case 66: return AQUILA_INSIGHT;
        // Any number without a case, such as 18, 19, -1 or anything above 66, yields null rather
        // than UNRECOGNIZED, so callers must check for null.
        default: return null;
      }
    }

    /**
     * Returns the single lookup object built below; it keeps no state of its own.
     */
    public static Internal.EnumLiteMap<CompTypeV3>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * An anonymous EnumLiteMap that passes every lookup to forNumber, so it gives the same
     * constants, and the same null for unknown numbers, as calling forNumber directly.
     */
    private static final Internal.EnumLiteMap<
        CompTypeV3> internalValueMap =
      new Internal.EnumLiteMap<CompTypeV3>() {
        public CompTypeV3 findValueByNumber(int number) {
          return CompTypeV3.forNumber(number);
        }
      };

    /**
     * Finds this constant's descriptor entry by ordinal, not by number. INCEPTORGATEWAY has number
     * 20 but ordinal 18, so the method depends on the constants being declared in the same order
     * as the descriptor's values.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * Takes enum type 0 from the file descriptor built in the static block. Calling the outer
     * getDescriptor first triggers that outer class's initialization, so the descriptor field is
     * already set when it is read.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return CompTypeV3OuterClass.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh copy of the array on every call;
     * valueOf(EnumValueDescriptor) indexes this copy by descriptor position.
     */
    private static final CompTypeV3[] VALUES = values();

    public static CompTypeV3 valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // This is a reference comparison, so a descriptor belonging to any other enum type is
      // rejected even if its value names look the same.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a value outside the known list; it maps to UNRECOGNIZED instead of
      // indexing the array out of range.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // The index equals the declaration position; for example, index 18 gives INCEPTORGATEWAY
      // (number 20), which matches the ordinal-based lookup in getValueDescriptor.
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number, set once for each constant; only UNRECOGNIZED holds -1.
     */
    private final int value;

    private CompTypeV3(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:dnw.srvlic.info.v3.CompTypeV3)
  }


  /**
   * Returns the descriptor stored by the assigner in the static block; class initialization
   * finishes that block before any caller can reach this method.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner's callback method rather than directly in
   * the initializer, which a static final field would not allow; it is written once, during class
   * initialization.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized form of the proto file, split across string literals and given to the
    // protobuf library as one array. Its value entries must stay in the same order as the enum
    // constants above, because getValueDescriptor looks them up by ordinal.
    java.lang.String[] descriptorData = {
      "\n\020CompTypeV3.proto*\313\007\n\nCompTypeV3\022\013\n\007MA" +
      "NAGER\020\000\022\n\n\006HADOOP\020\001\022\r\n\tHYPERBASE\020\002\022\014\n\010IN" +
      "CEPTOR\020\003\022\r\n\tSTREAMING\020\004\022\014\n\010DISCOVER\020\005\022\014" +
      "\n\010HOLODESK\020\006\022\021\n\rELASTICSEARCH\020\007\022\n\n\006STUD" +
      "IO\020\010\022\t\n\005MIDAS\020\t\022\014\n\010GOVERNOR\020\n\022\t\n\005RUBIK" +
      "\020\013\022\014\n\010WORKFLOW\020\014\022\017\n\013TRANSPORTER\020\r\022\n\n\006SO" +
      "PHON\020\016\022\t\n\005PILOT\020\017\022\r\n\tWATERDROP\020\020\022\016\n\nWIN" +
      "DRUNNER\020\021\022\023\n\017INCEPTORGATEWAY\020\024\022\020\n\014INCEP" +
      "TOREVAL\020\025\022\f\n\010SOPHONAT\020\026\022\f\n\010SOPHONDL\020\027\022\f" +
      "\n\010SOPHONCV\020\030\022\f\n\010SOPHONKG\020\031\022\f\n\010SOPHONST\020\032" +
      "\022\r\n\tSOPHONIOT\020\033\022\n\n\006ARGODB\020\034\022\r\n\tSTELLARD" +
      "B\020\035\022\t\n\005KUNDB\020\036\022\016\n\nHADOOPEVAL\020\037\022\021\n\rHYPER" +
      "BASEEVAL\020 \022\021\n\rSTREAMINGEVAL\020!\022\020\n\014HOLODES" +
      "KEVAL\020\"\022\025\n\021ELASTICSEARCHEVAL\020#\022\016\n\nARGODB" +
      "EVAL\020$\022\021\n\rSTELLARDBEVAL\020%\022\013\n\007SQLBOOK\020&\022\010" +
      "\n\004SVEN\020\'\022\013\n\007MIDGARD\020(\022\010\n\004FIDE\020)\022\n\n\006AQUIL" +
      "A\020*\022\013\n\007CATALOG\020+\022\016\n\nEXPRESSALL\020,\022\n\n\006BACK" +
      "UP\020-\022\016\n\nEVENTSTORE\020.\022\013\n\007KEYBYTE\020/\022\014\n\010TIM" +
      "ELYRE\0200\022\014\n\010SPACTURE\0201\022\r\n\tSLIPBOARD\0202\022\014\n\010" +
      "INSIGHTS\0203\022\017\n\013TDS_CATALOG\0204\022\020\n\014TDS_GOVE" +
      "RNOR\0205\022\016\n\nSOPHONVLAB\0206\022\017\n\013SOPHONMLOPS\0207" +
      "\022\022\n\016SOPHONDISCOVER\0208\022\r\n\tFORESIGHT\0209\022\016\n\nS" +
      "TARVIEWER\020:\022\t\n\005AUDIT\020;\022\014\n\010SOPHONFL\020<\022\t\n\005",
      "SCOPE\020=\022\014\n\010DEFENSOR\020>\022\016\n\nSLIPSTREAM\020?\022\n\n\006" +
      "SEARCH\020@\022\016\n\nTRANSQUANT\020A\022\022\n\016AQUILA_INSIG" +
      "HT\020BB\024\n\022dnw.srvlic.info.v3b\006proto3"
    };
    // The callback the library calls with the built FileDescriptor; it is the only code that gives
    // the descriptor field a value.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        // Keeps the root so getDescriptor can return it after the static block ends.
        descriptor = root;
        // Null means no extension registry is handed back to the library for this file.
        return null;
      }
    };
    // Builds the descriptor from the serialized data with an empty dependency array, so this
    // descriptor refers to no other proto file, and then calls the assigner with the result.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
}
