/*
 * Builds per-component license records as CompLicInfoV3 protobuf messages and computes when each
 * one expires, using a static table of defaults for each component type. The static initializer
 * fills defaultMap with one CompTypeParam per type: a default edition, a display flag, an
 * evaluation-generation flag and two display names. It also fills three fixed component lists for
 * preset modules. buildDefaultCompByModule picks a branch by module name, writes a support-period
 * unit and time into one externalMap, and calls the full buildComp overload for each chosen type.
 * getExpiredDate later reads supportPeriod and those same map entries back to turn a start date
 * into an end date. All state is static and set up once when the class loads.
 */
package dnw.srvlic.info.v3;

import dnw.google.protobuf.Any;
import dnw.google.protobuf.InvalidProtocolBufferException;
import dnw.google.protobuf.Message;
import dnw.srvlic.utils.LicUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
public class CompFactory {

    /**
     * Used only by getExternalData, to report a failed unpack of the packed external message.
     */
    private static final Logger log = Logger.getLogger(CompFactory.class);

    /**
     * Cluster size given to every component by the EXPRESS, EXPRESS_AUTHORIZATION and fallback
     * branches. The COMMUNITY branch passes 4 instead, and CE_DEV passes 1.
     */
    private static final int DEFAULT_CLUSTER_SIZE = 50;

    /**
     * A negative support period is a sentinel for getExpiredDate: any value below zero means "read
     * unit and time from the external map" rather than "add this many months". Every default
     * record built here uses -1, so its expiry always comes from the map entries.
     */
    private static final int DEFAULT_SUPPORT_PERIOD = -1;

    /**
     * Keyed by component type and filled once in the static block through addCompDefaultParam. For
     * a type with no entry, the getters below return ENTERPRISE, false, false and empty names. The
     * buildDefault branches skip such a type.
     */
    private static final Map<CompTypeV3OuterClass.CompTypeV3, CompTypeParam> defaultMap;

    /**
     * Types issued by the EXPRESS module. The EXPRESS_AUTHORIZATION branch also checks membership
     * here to force the EXPRESS edition. These are public fields, so callers reach the same list
     * objects the branches iterate.
     */
    public static final List<CompTypeV3OuterClass.CompTypeV3> expressCompList;
    /**
     * Types issued by the COMMUNITY module, in the order they appear in its result map.
     */
    public static final List<CompTypeV3OuterClass.CompTypeV3> communityCompList;
    /**
     * Types issued by the CE_DEV module, in the order they appear in its result map.
     */
    public static final List<CompTypeV3OuterClass.CompTypeV3> ceDevCompList;

    /**
     * These two keys are written by buildDefaultCompByModule and read by getExpiredDate whenever
     * the support period is negative. If they are absent, getExpiredDate uses month and "3".
     */
    public static final String SUPPORT_PERIOD_UNIT = "support_period_unit";
    public static final String SUPPORT_PERIOD_TIME = "support_period_time";
    /**
     * The accepted unit values. getExpiredDate compares them with exact equals, so any other
     * string, including a different case, counts as months.
     */
    public static final String SUPPORT_PERIOD_UNIT_DAY = "day";
    public static final String SUPPORT_PERIOD_UNIT_MONTH = "month";
    public static final String SUPPORT_PERIOD_UNIT_YEAR = "year";

    static {

        // These containers must be created before the addCompDefaultParam calls below, because
        // that helper writes straight into defaultMap. Moving the calls above this line would make
        // them fail with a NullPointerException.
        defaultMap = new LinkedHashMap<>();
        expressCompList = new ArrayList<>();
        communityCompList = new ArrayList<>();
        ceDevCompList = new ArrayList<>();

        // Arguments are: type, default edition, needDisplay, generateInEval, English name, Chinese
        // name. For example, MANAGER has needDisplay false and generateInEval true. The fallback
        // branch therefore builds it when ignoreNoNeedDisplayComp is false and skips it when that
        // flag is true.
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.MANAGER, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, true, "Transwarp Manager", "Transwarp管理界面");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.HADOOP, LicEditionV3OuterClass.LicEditionV3.STANDARD, true, true, "Transwarp Hadoop", "Transwarp Hadoop");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.HYPERBASE, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Hyperbase", "Transwarp Hyperbase");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.INCEPTOR, LicEditionV3OuterClass.LicEditionV3.PLUS, true, true, "Transwarp Inceptor", "Transwarp Inceptor");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.STREAMING, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Streaming", "Transwarp Streaming");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.DISCOVER, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Discover", "Transwarp Discover");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.HOLODESK, LicEditionV3OuterClass.LicEditionV3.ARGODB_REALTIME, false, true, "Transwarp Holodesk", "Transwarp Holodesk");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.ELASTICSEARCH, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Search Engine", "Transwarp Search Engine");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.STUDIO, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, true, true, "Transwarp Studio", "Transwarp Studio");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.MIDAS, LicEditionV3OuterClass.LicEditionV3.SUBSCRIPTION, true, true, "Transwarp Midas", "Transwarp Midas");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.GOVERNOR, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Governor", "Transwarp Governor");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.RUBIK, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, true, true, "Transwarp Rubik", "Transwarp Rubik");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.WORKFLOW, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Workflow", "Transwarp Workflow");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.TRANSPORTER, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Transporter", "Transwarp Transporter");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SOPHON, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Sophon", "Transwarp Sophon");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.PILOT, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, true, true, "Transwarp Pilot", "Transwarp Pilot");
        // With both flags false, WATERDROP is never produced by the filtered branches.
        // getDefaultEdition still returns WAREHOUSE for it, and an explicit buildComp call can
        // still create it.
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.WATERDROP, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, false, "Transwarp Waterdrop", "Transwarp Waterdrop");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.WINDRUNNER, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, true, "Transwarp WindRunner", "Transwarp WindRunner");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.INCEPTORGATEWAY, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, true, "Transwarp Inceptor GateWay", "Transwarp Inceptor GateWay");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.INCEPTOREVAL, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, false, "Transwarp Inceptor Evaluation Only", "Transwarp Inceptor Evaluation Only");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SOPHONAT, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, false, "Transwarp Sophon AT", "Transwarp Sophon AT");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SOPHONDL, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, false, "Transwarp Sophon DL", "Transwarp Sophon DL");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SOPHONCV, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Sophon CV", "Transwarp Sophon CV");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SOPHONKG, LicEditionV3OuterClass.LicEditionV3.NATURAL_LANGUAGE_PROCESSING, true, true, "Transwarp Sophon KG", "Transwarp Sophon KG");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SOPHONST, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, false, "Transwarp Sophon ST", "Transwarp Sophon ST");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SOPHONIOT, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Sophon IoT", "Transwarp Sophon IoT");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.ARGODB, LicEditionV3OuterClass.LicEditionV3.HIGH_PERFORM_REALTIME_DW_DM, true, true, "Transwarp ArgoDB", "Transwarp ArgoDB");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.STELLARDB, LicEditionV3OuterClass.LicEditionV3.HIGH_PERFORM_ANALYSIS, true, true, "Transwarp StellarDB", "Transwarp StellarDB");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.KUNDB, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, true, true, "Transwarp KunDB", "Transwarp 分布式在线交易数据库系统");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.HADOOPEVAL, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, false, "Transwarp Hadoop Evaluation Only", "Transwarp Hadoop Evaluation Only");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.HYPERBASEEVAL, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, false, "Transwarp Hyperbase Evaluation Only", "Transwarp Hyperbase Evaluation Only");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.STREAMINGEVAL, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, false, "Transwarp Streaming Evaluation Only", "Transwarp Streaming Evaluation Only");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.HOLODESKEVAL, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, false, "Transwarp Holodesk Evaluation Only", "Transwarp Holodesk Evaluation Only");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.ELASTICSEARCHEVAL, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, false, false, "Transwarp Search Engine Evaluation Only", "Transwarp Search Engine Evaluation Only");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.ARGODBEVAL, LicEditionV3OuterClass.LicEditionV3.HIGH_PERFORM_REALTIME_DW_DM, false, false, "Transwarp ArgoDB Evaluation Only", "Transwarp ArgoDB Evaluation Only");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.STELLARDBEVAL, LicEditionV3OuterClass.LicEditionV3.HIGH_PERFORM_ANALYSIS, false, false, "Transwarp StellarDB Evaluation Only", "Transwarp StellarDB Evaluation Only");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SQLBOOK, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp SQLBook", "Transwarp 在线SQL编辑器");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SVEN, LicEditionV3OuterClass.LicEditionV3.WAREHOUSE, true, true, "Transwarp Sven", "Transwarp 数据治理工具");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.MIDGARD, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Midgard", "Transwarp 指标服务工具");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.FIDE, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp FIDE", "Transwarp FIDE");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.AQUILA, LicEditionV3OuterClass.LicEditionV3.BASIC, true, true, "Transwarp Aquila", "Transwarp Aquila");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.CATALOG, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Catalog", "Transwarp Catalog");
        // EXPRESSALL has generateInEval false and is absent from all three lists, so no default
        // branch emits it. It appears only when a caller builds it directly.
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.EXPRESSALL, LicEditionV3OuterClass.LicEditionV3.EXPRESS, false, false, "TDH EXPRESS EDITION", "TDH 快捷版");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.BACKUP, LicEditionV3OuterClass.LicEditionV3.BASIC, true, true, "Transwarp Backup", "Transwarp Backup");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.EVENTSTORE, LicEditionV3OuterClass.LicEditionV3.STANDARD, true, true, "Transwarp Event Store", "Transwarp Event Store");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.KEYBYTE, LicEditionV3OuterClass.LicEditionV3.STANDARD, true, true, "Transwarp KeyByte", "Transwarp KeyByte");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.TIMELYRE, LicEditionV3OuterClass.LicEditionV3.PROFESSIONAL, true, true, "Transwarp TimeLyre", "Transwarp TimeLyre");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SPACTURE, LicEditionV3OuterClass.LicEditionV3.STANDARD, true, true, "Transwarp Spacture", "时空地理");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SLIPBOARD, LicEditionV3OuterClass.LicEditionV3.STANDARD, true, true, "Transwarp Slipboard", "Transwarp Slipboard");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.INSIGHTS, LicEditionV3OuterClass.LicEditionV3.STANDARD, true, true, "Transwarp Insights", "Transwarp Insights");
        // TDS_CATALOG and TDS_GOVERNOR share their display names with CATALOG and GOVERNOR.
        // getEnName and getCnName therefore return the same text for each pair, even though the
        // enum keys differ.
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.TDS_CATALOG, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Catalog", "Transwarp Catalog");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.TDS_GOVERNOR, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Governor", "Transwarp Governor");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SOPHONVLAB, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Sophon VLab", "Transwarp Sophon VLab");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SOPHONMLOPS, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Sophon MLOps", "Transwarp Sophon MLOps");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SOPHONDISCOVER, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Sophon Discover", "Transwarp Sophon Discover");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.FORESIGHT, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Foresight", "Transwarp Foresight");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.STARVIEWER, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp StarViewer", "Transwarp StarViewer");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.AUDIT, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Audit", "Transwarp Audit");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SOPHONFL, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Sophon FL", "Transwarp Sophon FL");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SCOPE, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Scope", "Transwarp Scope");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.DEFENSOR, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Defensor", "星环大数据安全与隐私保护工具");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SLIPSTREAM, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Slipstream", "Transwarp Slipstream");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.SEARCH, LicEditionV3OuterClass.LicEditionV3.ENTERPRISE, true, true, "Transwarp Search", "Transwarp Search");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.TRANSQUANT, LicEditionV3OuterClass.LicEditionV3.STANDARD, true, true, "TransQuant", "TransQuant");
        addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3.AQUILA_INSIGHT, LicEditionV3OuterClass.LicEditionV3.STANDARD, true, true, "Transwarp Aquila Insight", "Transwarp Aquila Insight");

        //快捷版默认组件
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.HADOOP);
        // The order of these adds is the EXPRESS branch's loop order, and so it is the key order
        // of the LinkedHashMap that branch returns.
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.MANAGER);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.INCEPTOR);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.STREAMING);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.HYPERBASE);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.ELASTICSEARCH);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.SLIPBOARD);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.EVENTSTORE);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.AQUILA);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.TRANSPORTER);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.WORKFLOW);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.SLIPSTREAM);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.SEARCH);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.TRANSQUANT);
        expressCompList.add(CompTypeV3OuterClass.CompTypeV3.AQUILA_INSIGHT);

        //COMMUNITY默认组件
        communityCompList.add(CompTypeV3OuterClass.CompTypeV3.MANAGER);
        // The COMMUNITY branch never consults defaultMap flags. MANAGER is therefore issued here
        // even though its needDisplay is false, and ignoreNoNeedDisplayComp has no effect.
        communityCompList.add(CompTypeV3OuterClass.CompTypeV3.HADOOP);
        communityCompList.add(CompTypeV3OuterClass.CompTypeV3.INCEPTOR);
        communityCompList.add(CompTypeV3OuterClass.CompTypeV3.SOPHON);
        communityCompList.add(CompTypeV3OuterClass.CompTypeV3.SOPHONVLAB);
        communityCompList.add(CompTypeV3OuterClass.CompTypeV3.SOPHONDISCOVER);

        //ceDev默认组件
        ceDevCompList.add(CompTypeV3OuterClass.CompTypeV3.HADOOP);
        // The CE_DEV branch also ignores the defaultMap flags and editions. Every type listed here
        // gets the COMMUNITY edition, whatever its table default is.
        ceDevCompList.add(CompTypeV3OuterClass.CompTypeV3.INCEPTOR);
        ceDevCompList.add(CompTypeV3OuterClass.CompTypeV3.HYPERBASE);
        ceDevCompList.add(CompTypeV3OuterClass.CompTypeV3.STELLARDB);
        ceDevCompList.add(CompTypeV3OuterClass.CompTypeV3.ARGODB);
        ceDevCompList.add(CompTypeV3OuterClass.CompTypeV3.SCOPE);
        ceDevCompList.add(CompTypeV3OuterClass.CompTypeV3.EVENTSTORE);
        ceDevCompList.add(CompTypeV3OuterClass.CompTypeV3.KEYBYTE);
        ceDevCompList.add(CompTypeV3OuterClass.CompTypeV3.SPACTURE);
        ceDevCompList.add(CompTypeV3OuterClass.CompTypeV3.TIMELYRE);
        ceDevCompList.add(CompTypeV3OuterClass.CompTypeV3.SLIPSTREAM);

    }

    /**
     * Fixes the edition to STANDARD rather than the component's table default, and adds no
     * external map or message. With a negative supportPeriod, getExpiredDate would then fall back
     * to three months.
     */
    public static CompLicInfoV3OuterClass.CompLicInfoV3 buildComp(CompTypeV3OuterClass.CompTypeV3 compType, int compSize, LicTypeV3OuterClass.LicTypeV3 licenseType, int supportPeriod) {
        return buildComp(compType, compSize, licenseType, LicEditionV3OuterClass.LicEditionV3.STANDARD, supportPeriod, null, null);
    }

    /**
     * Passes the edition through unchanged and attaches no external data.
     */
    public static CompLicInfoV3OuterClass.CompLicInfoV3 buildComp(CompTypeV3OuterClass.CompTypeV3 compType, int compSize, LicTypeV3OuterClass.LicTypeV3 licenseType, LicEditionV3OuterClass.LicEditionV3 edition, int supportPeriod) {
        return buildComp(compType, compSize, licenseType, edition, supportPeriod, null, null);
    }

    /**
     * Attaches the key/value map only. A null or empty map leaves the record without extra
     * entries.
     */
    public static CompLicInfoV3OuterClass.CompLicInfoV3 buildComp(CompTypeV3OuterClass.CompTypeV3 compType, int compSize, LicTypeV3OuterClass.LicTypeV3 licenseType, LicEditionV3OuterClass.LicEditionV3 edition, int supportPeriod, Map<String, String> externalMap) {
        return buildComp(compType, compSize, licenseType, edition, supportPeriod, externalMap, null);
    }

    /**
     * Packs a caller-defined protobuf message as external info. getExternalData reads it back with
     * the same message class.
     */
    public static CompLicInfoV3OuterClass.CompLicInfoV3 buildComp(CompTypeV3OuterClass.CompTypeV3 compType, int compSize, LicTypeV3OuterClass.LicTypeV3 licenseType, LicEditionV3OuterClass.LicEditionV3 edition, int supportPeriod, Message externalData) {
        return buildComp(compType, compSize, licenseType, edition, supportPeriod, null, externalData);
    }

    /**
     * Every other overload and module branch ends here. compType is stored as its enum name
     * string, and that string is also the key the default maps use. A null compType throws a
     * NullPointerException, and protobuf builder setters reject null licenseType or edition the
     * same way.
     */
    public static CompLicInfoV3OuterClass.CompLicInfoV3 buildComp(CompTypeV3OuterClass.CompTypeV3 compType, int compSize, LicTypeV3OuterClass.LicTypeV3 licenseType, LicEditionV3OuterClass.LicEditionV3 edition, int supportPeriod, Map<String, String> externalMap, Message externalData) {
        CompLicInfoV3OuterClass.CompLicInfoV3.Builder builder = CompLicInfoV3OuterClass.CompLicInfoV3.newBuilder();
        builder.setCompType(compType.name());
        builder.setCompSize(compSize);
        builder.setLicType(licenseType);
        builder.setLicEdition(edition);
        builder.setSupportPeriod(supportPeriod);
        // An empty map is treated like null, so the record carries no unit or time. getExpiredDate
        // then uses the month and "3" defaults for a negative period.
        if ( externalMap!=null && externalMap.size()>0 ) {
            builder.putAllExternalMap(externalMap);
        }
        if ( externalData != null ) {
            // Any.pack records the message's type URL with its bytes. This is what lets Any.unpack
            // in getExternalData check the class it is asked for.
            builder.setExternalInfo(Any.pack(externalData));
        }
        return builder.build();
    }

    /**
     * A null module matches none of the named branches and falls through to the final else branch.
     * That branch emits every table entry whose generateInEval is true, as EVALUATION with its own
     * default edition and a three-month unit and time.
     */
    public static Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> buildDefaultComp(boolean ignoreNoNeedDisplayComp) {
        return buildDefaultCompByModule(ignoreNoNeedDisplayComp, null);
    }

    /**
     * Uses the EXPRESS branch, which ignores ignoreNoNeedDisplayComp entirely and always builds
     * the whole express list.
     */
    public static Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> buildExpressDefaultComp(boolean ignoreNoNeedDisplayComp) {
        return buildDefaultCompByModule(ignoreNoNeedDisplayComp, "EXPRESS");
    }

    /**
     * The module is matched with exact, case-sensitive equals, so an unknown name, a lowercase
     * name or null takes the fallback branch. A single externalMap is filled once per call and
     * handed to every buildComp call in the chosen branch, so all records in one result share the
     * same unit and time. The returned map is a new LinkedHashMap keyed by enum name.
     */
    public static Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> buildDefaultCompByModule(boolean ignoreNoNeedDisplayComp, String module) {
        Map<String, CompLicInfoV3OuterClass.CompLicInfoV3> compMap = new LinkedHashMap<>();
        Map<String, String> externalMap = new HashMap<>();

        // EXPRESS issues each listed type with size 50, SUBSCRIPTION, the EXPRESS edition and
        // period -1, plus a unit of day and a time of "7". Traced through getExpiredDate, a record
        // started on day D expires on D plus seven days.
        if ("EXPRESS".equals(module)) {
            externalMap.put(SUPPORT_PERIOD_UNIT, SUPPORT_PERIOD_UNIT_DAY);
            externalMap.put(SUPPORT_PERIOD_TIME, "7");

            for (CompTypeV3OuterClass.CompTypeV3 compType : expressCompList) {
                CompLicInfoV3OuterClass.CompLicInfoV3 comp = buildComp(
                        compType,
                        DEFAULT_CLUSTER_SIZE,
                        LicTypeV3OuterClass.LicTypeV3.SUBSCRIPTION,
                        LicEditionV3OuterClass.LicEditionV3.EXPRESS,
                        DEFAULT_SUPPORT_PERIOD,
                        externalMap,
                        null);
                compMap.put(comp.getCompType(), comp);
            }
        } else if ("EXPRESS_AUTHORIZATION".equals(module)) {
            externalMap.put(SUPPORT_PERIOD_UNIT, SUPPORT_PERIOD_UNIT_MONTH);
            externalMap.put(SUPPORT_PERIOD_TIME, "3");

            for (CompTypeV3OuterClass.CompTypeV3 compType : CompTypeV3OuterClass.CompTypeV3.values()) {
                CompTypeParam param = defaultMap.get(compType);
                // The enum's values() order drives the loop, so the result follows enum
                // declaration order, not the insertion order of defaultMap. A constant with no
                // defaultMap entry, or with generateInEval false, is never emitted. When
                // ignoreNoNeedDisplayComp is true, entries whose needDisplay is false are skipped.
                if (param == null || !param.getGenerateInEval() || (ignoreNoNeedDisplayComp && !param.getNeedDisplay())) {
                    continue;
                }

                // The edition is EXPRESS for types in expressCompList and the table default
                // otherwise. For example, HADOOP becomes EXPRESS, while ARGODB keeps
                // HIGH_PERFORM_REALTIME_DW_DM.
                CompLicInfoV3OuterClass.CompLicInfoV3 comp = buildComp(
                        compType,
                        DEFAULT_CLUSTER_SIZE,
                        LicTypeV3OuterClass.LicTypeV3.EVALUATION,
                        expressCompList.contains(compType) ? LicEditionV3OuterClass.LicEditionV3.EXPRESS : getDefaultEdition(compType),
                        DEFAULT_SUPPORT_PERIOD,
                        externalMap,
                        null);
                compMap.put(comp.getCompType(), comp);
            }
        } else if ("COMMUNITY".equals(module)) {
            externalMap.put(SUPPORT_PERIOD_UNIT, SUPPORT_PERIOD_UNIT_DAY);
            externalMap.put(SUPPORT_PERIOD_TIME, "14");

            for (CompTypeV3OuterClass.CompTypeV3 compType : communityCompList) {
                CompLicInfoV3OuterClass.CompLicInfoV3 comp = buildComp(
                        compType,
                        4,
                        LicTypeV3OuterClass.LicTypeV3.EVALUATION,
                        LicEditionV3OuterClass.LicEditionV3.COMMUNITY,
                        DEFAULT_SUPPORT_PERIOD,
                        externalMap,
                        null);
                compMap.put(comp.getCompType(), comp);
            }
        } else if ("CE_DEV".equals(module)) {
            externalMap.put(SUPPORT_PERIOD_UNIT, SUPPORT_PERIOD_UNIT_DAY);
            externalMap.put(SUPPORT_PERIOD_TIME, "7");

            for (CompTypeV3OuterClass.CompTypeV3 compType : ceDevCompList) {
                CompLicInfoV3OuterClass.CompLicInfoV3 comp = buildComp(
                        compType,
                        1,
                        LicTypeV3OuterClass.LicTypeV3.EVALUATION,
                        LicEditionV3OuterClass.LicEditionV3.COMMUNITY,
                        DEFAULT_SUPPORT_PERIOD,
                        externalMap,
                        null);
                compMap.put(comp.getCompType(), comp);
            }
        } else {
            externalMap.put(SUPPORT_PERIOD_UNIT, SUPPORT_PERIOD_UNIT_MONTH);
            externalMap.put(SUPPORT_PERIOD_TIME, "3");

            for (CompTypeV3OuterClass.CompTypeV3 compType : CompTypeV3OuterClass.CompTypeV3.values()) {
                CompTypeParam param = defaultMap.get(compType);
                // Same filter as the EXPRESS_AUTHORIZATION branch. With ignoreNoNeedDisplayComp
                // true, only entries with generateInEval true and needDisplay true are built.
                if (param == null || !param.getGenerateInEval() || (ignoreNoNeedDisplayComp && !param.getNeedDisplay())) {
                    continue;
                }

                // The edition comes only from the table, for example PLUS for INCEPTOR and BASIC
                // for AQUILA. Express membership plays no part here.
                CompLicInfoV3OuterClass.CompLicInfoV3 comp = buildComp(
                        compType,
                        DEFAULT_CLUSTER_SIZE,
                        LicTypeV3OuterClass.LicTypeV3.EVALUATION,
                        getDefaultEdition(compType),
                        DEFAULT_SUPPORT_PERIOD,
                        externalMap,
                        null);
                compMap.put(comp.getCompType(), comp);
            }
        }

        // Keys are enum names and put replaces an existing key, so a type listed twice would give
        // one entry holding the later record.
        return compMap;
    }

    /**
     * Returns the static list itself rather than a copy. Anything a caller adds or removes changes
     * what both EXPRESS branches use afterward.
     */
    public static List<CompTypeV3OuterClass.CompTypeV3> getExpressCompList() {
        return expressCompList;
    }

    /**
     * A type missing from defaultMap gets ENTERPRISE. Every type listed in the static block
     * instead gets the edition registered there.
     */
    public static LicEditionV3OuterClass.LicEditionV3 getDefaultEdition(CompTypeV3OuterClass.CompTypeV3 compType) {
        CompTypeParam param = defaultMap.get(compType);
        return param == null ? LicEditionV3OuterClass.LicEditionV3.ENTERPRISE : param.getEdition();
    }

    /**
     * Returns false for a type missing from defaultMap, so such a type behaves as not displayed.
     */
    public static boolean getNeedDisplay(CompTypeV3OuterClass.CompTypeV3 compType) {
        CompTypeParam param = defaultMap.get(compType);
        return param == null ? false : param.getNeedDisplay();
    }

    /**
     * Returns false for a type missing from defaultMap, which matches how the filtered branches
     * skip such types.
     */
    public static boolean getGenerateInEval(CompTypeV3OuterClass.CompTypeV3 compType) {
        CompTypeParam param = defaultMap.get(compType);
        return param == null ? false : param.getGenerateInEval();
    }

    /**
     * Returns an empty string, not null, for a type missing from defaultMap.
     */
    public static String getEnName(CompTypeV3OuterClass.CompTypeV3 compType) {
        CompTypeParam param = defaultMap.get(compType);
        return param == null ? "" : param.getEnName();
    }

    /**
     * Same fallback as getEnName: an empty string when the type has no table entry.
     */
    public static String getCnName(CompTypeV3OuterClass.CompTypeV3 compType) {
        CompTypeParam param = defaultMap.get(compType);
        return param == null ? "" : param.getCnName();
    }

    /**
     * Returns null in two cases: when the record carries no external info, and when unpacking
     * fails. Any.unpack throws InvalidProtocolBufferException when the stored type URL does not
     * match externalClass, and that failure is logged and printed, then also reported as null.
     * Callers cannot tell the two cases apart. A null comp throws a NullPointerException.
     */
    public static <T extends Message> T getExternalData(CompLicInfoV3OuterClass.CompLicInfoV3 comp, Class<T> externalClass) {
        if ( comp.hasExternalInfo() ) {
            try {
                Any externalData = comp.getExternalInfo();
                return externalData.unpack(externalClass);
            } catch (InvalidProtocolBufferException e) {
                log.error("解析组件自定义参数失败: " + e.getMessage());
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Treats the argument as milliseconds since the epoch and defers to the Date overload.
     */
    public static Date getExpiredDate(long startTimestamp, CompLicInfoV3OuterClass.CompLicInfoV3 comp) {
        return getExpiredDate(new Date(startTimestamp), comp);
    }

    /**
     * The string is parsed by LicUtils.stringToDate. If that yields null, the Date overload
     * returns the epoch date instead of throwing.
     */
    public static Date getExpiredDate(String supportStartDay, CompLicInfoV3OuterClass.CompLicInfoV3 comp) {
        Date startDate = LicUtils.stringToDate(supportStartDay);
        return getExpiredDate(startDate, comp);
    }

    /**
     * A null start date gives new Date(0), the epoch, as a sentinel result. The Calendar uses the
     * default time zone and locale, so the wall-clock result depends on the host settings.
     */
    public static Date getExpiredDate(Date startDate, CompLicInfoV3OuterClass.CompLicInfoV3 comp) {
        if ( startDate == null ) {
            return new Date(0);
        }

        Calendar expiredCal = Calendar.getInstance();
        expiredCal.setTime(startDate);
        // Zero counts as non-negative, so a support period of 0 takes the month path and returns
        // the start date unchanged. Only values below zero read the external map.
        if ( comp.getSupportPeriod() < 0 ) {
            String unit = comp.getExternalMapOrDefault(SUPPORT_PERIOD_UNIT, SUPPORT_PERIOD_UNIT_MONTH);
            // The time text is parsed with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException. A negative number moves the date backward.
            int time = Integer.parseInt(comp.getExternalMapOrDefault(SUPPORT_PERIOD_TIME, "3"));
            if ( SUPPORT_PERIOD_UNIT_YEAR.equals(unit) ) {
                expiredCal.add(Calendar.YEAR, time);
            } else if ( SUPPORT_PERIOD_UNIT_DAY.equals(unit) ) {
                // DAY_OF_YEAR addition carries across month and year ends, so seven days from the
                // last days of a year lands in the next year.
                expiredCal.add(Calendar.DAY_OF_YEAR, time);
            } else {
                // An unknown or missing unit lands here. With both map entries missing, the result
                // is three months after the start.
                expiredCal.add(Calendar.MONTH, time);
            }
        } else {
            // Calendar.add keeps the day of month where it can and otherwise clamps it. For
            // example, the 31st plus one month into a 30-day month gives the 30th, and a support
            // period of 12 gives the same day one year later.
            expiredCal.add(Calendar.MONTH, comp.getSupportPeriod());
        }
        return expiredCal.getTime();
    }

    /**
     * Map.put replaces any earlier entry, so registering the same type twice keeps only the later
     * defaults.
     */
    private static void addCompDefaultParam(CompTypeV3OuterClass.CompTypeV3 compType, LicEditionV3OuterClass.LicEditionV3 defaultEdition, boolean needDisplay, boolean generateInEval, String enName, String cnName) {
        defaultMap.put(compType, new CompTypeParam(defaultEdition, needDisplay, generateInEval, enName, cnName));
    }

    private CompFactory() {

    }

    /**
     * Holds one row of defaultMap. It has no setters, so its values stay as they were when the
     * static block registered them.
     */
    public static class CompTypeParam {
        private LicEditionV3OuterClass.LicEditionV3 edition;
        private boolean needDisplay;
        private boolean generateInEval;
        private String enName;
        private String cnName;

        public CompTypeParam(LicEditionV3OuterClass.LicEditionV3 edition, boolean needDisplay, boolean generateInEval, String enName, String cnName) {
            this.edition = edition;
            this.needDisplay = needDisplay;
            this.generateInEval = generateInEval;
            this.enName = enName;
            this.cnName = cnName;
        }

        public LicEditionV3OuterClass.LicEditionV3 getEdition() {
            return edition;
        }

        /**
         * When false and ignoreNoNeedDisplayComp is true, the two filtered branches skip this
         * component.
         */
        public boolean getNeedDisplay() {
            return needDisplay;
        }

        /**
         * When false, the two filtered branches never emit this component, whatever
         * ignoreNoNeedDisplayComp is.
         */
        public boolean getGenerateInEval() {
            return generateInEval;
        }

        public String getEnName() {
            return enName;
        }

        public String getCnName() {
            return cnName;
        }
    }
}
