/*
 * Holds a cluster-wide license: a core count, a support start day, a per-component map of
 * CompLicInfoV2 entries, a server key and a serial number. It answers expiry, edition, type and
 * server questions from that map. Static factories build unsigned evaluation licenses in memory.
 * Their overloads chain down to one builder, which picks per-component editions by a version code,
 * or the components are decoded from a serial number. Custom writeObject and readObject fix the
 * stream layout, and reading ends by folding unexpired evaluation component sizes into their
 * commercial counterparts. A missing or null map is tolerated throughout: absent components read
 * as expired, of evaluation type and standard edition.
 */
package dnw.srvlic.info.v2;

import dnw.srvlic.info.v2.CompLicInfoV2.CompTypeV2;
import dnw.srvlic.info.v2.CompLicInfoV2.LicEditionV2;
import dnw.srvlic.info.v2.CompLicInfoV2.LicTypeV2;
import dnw.srvlic.sergen.v2.SerialNumberGenV2;
import dnw.srvlic.utils.LicUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class LicInfoV2 implements Serializable {
    /**
     * Used only by readObject, to warn about components that failed or partly failed to read.
     */
    private static final Logger LOG = Logger.getLogger("org.apache.hadoop.util.StringUtils");
    private static final long serialVersionUID = -7726845486209266050L;

    private static final int DEFAULT_CLUSTER_SIZE = 50;
    private static final int DEFAULT_CLUSTER_SIZE_FOR_TOS = 250;
    /**
     * Milliseconds per day, 86,400,000; the product fits in int before it is used in long
     * arithmetic.
     */
    private static final long ONE_DAY_PERIOD = 24 * 60 * 60 * 1000;
    /**
     * Period in months that the getDefault factories pass to their components.
     */
    private static final int DEFAULT_SUPPORT_PERIOD_MONTHS = 3;

    private int clusterSize;
    /**
     * The factories fill this with a date string from LicUtils.timestampToString, and components
     * derive their expiry date from it.
     */
    private String supportStartDay = "";
    /**
     * Keyed by component type. LinkedHashMap keeps insertion order, which writeObject and the
     * non-express toString follow. Deserialization can leave this null; see readObject.
     */
    private Map<CompTypeV2, CompLicInfoV2> compMap = new LinkedHashMap<CompTypeV2, CompLicInfoV2>();
    /**
     * Empty means containsServer accepts any server; otherwise servers are matched by substring.
     */
    private String serverKey = "";
    private String serialNumber = "";
    /**
     * Not written by writeObject and not compared by equals or hashCode, so a deserialized
     * instance always has it false.
     */
    private boolean isDefaultLicense = false;

    /**
     * Keeps the field initializers: cluster size 0, empty strings and an empty component map.
     */
    public LicInfoV2() {}

    /**
     * Leaves the component map and support start day empty, so every component query falls into
     * the missing-component defaults.
     */
    public LicInfoV2(int clusterSize, String serverKey, String serialNumber) {
        this.clusterSize = clusterSize;
        this.serverKey = serverKey;
        this.serialNumber = serialNumber;
    }

    /**
     * Stores the given map by reference without copying; the serial number stays empty.
     */
    public LicInfoV2(int clusterSize, String supportStartDay, Map<CompTypeV2, CompLicInfoV2> compMap, String serverKey) {
        this.clusterSize = clusterSize;
        this.supportStartDay = supportStartDay;
        this.compMap = compMap;
        this.serverKey = serverKey;
    }

    /**
     * Check expired based on the current time.
     */
    public boolean isCompExpiredPastDays(CompTypeV2 compType, int dayNum) {
        return isCompExpiredPastDays(compType, dayNum, System.currentTimeMillis());
    }

    /**
     * Check expired based on the given time.
     */
    public boolean isCompExpiredPastDays(CompTypeV2 compType, int dayNum, long current) {
        // A null or empty map, or a component not in it, counts as expired for any dayNum.
        if (compMap == null || compMap.size() == 0 || compMap.get(compType) == null) {
            return true;
        }
        CompLicInfoV2 comp = compMap.get(compType);
        // Commercial components never expire here, whatever their date.
        if (comp.getLicType() == LicTypeV2.COMMERCIAL) {
            return false;
        }
        Date expiredDate = comp.getExpiredDate(supportStartDay);
        // Expired means strictly after the expiry date plus dayNum whole days. Example: with
        // expiry at time T and dayNum 7, a current time of T + 604,800,000 ms returns false, and
        // one millisecond later returns true. A negative dayNum moves the cutoff before the expiry
        // date.
        if (current > expiredDate.getTime() + ONE_DAY_PERIOD * dayNum) {
            return true;
        }
        return false;
    }

    /**
     * Check expired now?
     */
    public boolean isCompExpiredCurrent(CompTypeV2 compType) {
        return isCompExpiredPastDays(compType, 0);
    }

    /**
     * 7 Days passed after expired.
     */
    public boolean isCompExpiredOverSevenDays(CompTypeV2 compType) {
        return isCompExpiredPastDays(compType, 7);
    }

    public LicEditionV2 getCompLicEdition(CompTypeV2 compType) {
        // An absent component reports STANDARD edition rather than null.
        if (compMap == null || compMap.size() == 0 || compMap.get(compType) == null) {
            return LicEditionV2.STANDARD;
        }
        return compMap.get(compType).getLicEdition();
    }

    public LicTypeV2 getCompLicType(CompTypeV2 compType) {
        // An absent component reports EVALUATION type, in line with isCompExpiredPastDays treating
        // it as expired.
        if (compMap == null || compMap.size() == 0 || compMap.get(compType) == null) {
            return LicTypeV2.EVALUATION;
        }
        return compMap.get(compType).getLicType();
    }

    /**
     * Unlike the getters above, this tells a missing component apart from one with default values.
     */
    public boolean containsComponent(CompTypeV2 comp) {
        if (compMap == null || compMap.size() == 0) return false;
        return compMap.containsKey(comp);
    }

    public boolean containsServer(String singleServerKey) {
        // The order of checks matters. A null key matches nothing, and an empty key matches
        // everything, even a null argument; only after that is the argument checked. Otherwise
        // this is a plain substring test: with serverKey "abc,def", both "def" and "c,d" return
        // true.
        if (serverKey == null) return false;
        if (serverKey.equals("")) return true;
        if (singleServerKey == null || singleServerKey.length() == 0) return false;
        return serverKey.contains(singleServerKey);
    }

    /**
     * Default Evaluation LicenseInfo. Create in memory without signature checking
     * @param startDay start day
     * @return default evaluation LicenseInfo
     */
    public static LicInfoV2 getDefaultEvaluationLicenseInfo(String startDay) {
        // Parses the day string to milliseconds with LicUtils, then follows the timestamp
        // overloads down to a version 220 build with 50 cores.
        return getDefaultEvaluationLicenseInfo(LicUtils.stringDateToTimestamp(startDay));
    }

    /**
     * Default Evaluation LicenseInfo. Create in memory without signature checking
     * @param startTimestamp time (millisec) from 1970
     * @return default evaluation LicenseInfo
     */
    public static LicInfoV2 getDefaultEvaluationLicenseInfo(long startTimestamp) {
        return getDefaultEvaluationLicenseInfo(startTimestamp, false);
    }

    public static LicInfoV2 getDefaultEvaluationLicenseInfo(long startTimestamp, boolean ignoreNoNeedDisplayCompInDefault) {
        // Supplies the 50-core default; the result is a version 220 build with a three-month
        // period and no cap on components.
        return getDefaultEvaluationLicenseInfo(DEFAULT_CLUSTER_SIZE, startTimestamp, ignoreNoNeedDisplayCompInDefault);
    }
    public static LicInfoV2 getDefaultEvaluationLicenseInfoForTOS(long startTimestamp) {
        // Same defaults as the standard evaluation except for 250 cores; display filtering stays
        // off.
        return getDefaultEvaluationLicenseInfo(DEFAULT_CLUSTER_SIZE_FOR_TOS, startTimestamp);
    }

    public static LicInfoV2 getDefaultExpressEvaluationLicenseInfo(long startTimestamp, boolean ignoreNoNeedDisplayCompInDefault) {
        // Same as the default evaluation but with isExpress set, so every component becomes
        // PROFESSIONAL and an EXPRESSALL entry is added.
        return getEvaluationLicenseInfoWithVersion(DEFAULT_CLUSTER_SIZE, startTimestamp, DEFAULT_SUPPORT_PERIOD_MONTHS, 220, -1, ignoreNoNeedDisplayCompInDefault, true);
    }

    /**
     * Default Evaluation LicenseInfo. Create in memory without signature checking
     * @param clusterSize total core in the cluster
     * @param startTimestamp time (millisec) from 1970
     * @return default evaluation LicenseInfo
     */
    public static LicInfoV2 getDefaultEvaluationLicenseInfo(int clusterSize, long startTimestamp, boolean ignoreNoNeedDisplayCompInDefault) {
        // Fixes version 220 and the three-month period; -1 leaves the component count uncapped.
        return getEvaluationLicenseInfoWithVersion(clusterSize, startTimestamp, DEFAULT_SUPPORT_PERIOD_MONTHS, 220, -1, ignoreNoNeedDisplayCompInDefault);
    }

    /**
     * Default Evaluation LicenseInfo. Create in memory without signature checking
     * @param clusterSize total cores in the cluster.
     * @param startTimestamp time (millisec) from 1970
     * @return default evaluation LicenseInfo with three months period
     */
    public static LicInfoV2 getDefaultEvaluationLicenseInfo(int clusterSize, long startTimestamp) {
        return getDefaultEvaluationLicenseInfo(clusterSize, startTimestamp, false);
    }

    /**
     * Evaluation LicenseInfo. Create in memory without signature checking. Specified cluster size and period of months
     * @param clusterSize total cores in the cluster.
     * @param startTimestamp time (millisec) from 1970
     * @param period number of months for this evaluation
     * @return evaluation LicenseInfo with specified months
     */
    public static LicInfoV2 getEvaluationLicenseInfo(int clusterSize, long startTimestamp, int period) {
        // Version -1 reaches the default branch, so every type generated in evaluation gets the
        // ENTERPRISE edition.
        return getEvaluationLicenseInfoWithVersion(clusterSize, startTimestamp, period, -1);
    }

    public static LicInfoV2 getEvaluationLicenseInfo(int clusterSize, long startTimestamp, int period, int maxCompLength) {
        // Still version -1; maxCompLength caps how many enum constants are examined.
        return getEvaluationLicenseInfoWithVersion(clusterSize, startTimestamp, period, -1, maxCompLength);
    }

    public static LicInfoV2 getEvaluationLicenseInfoWithVersion(int clusterSize, long startTimestamp, int period, int version) {
        return getEvaluationLicenseInfoWithVersion(clusterSize, startTimestamp, period, version, -1);
    }

    public static LicInfoV2 getEvaluationLicenseInfoWithVersion(int clusterSize, long startTimestamp, int period, int version, int maxCompLength) {
        // Display filtering defaults to off.
        return getEvaluationLicenseInfoWithVersion(clusterSize, startTimestamp, period, version, maxCompLength, false);
    }

    public static LicInfoV2 getEvaluationLicenseInfoWithVersion(int clusterSize, long startTimestamp, int period, int version, int maxCompLength, boolean ignoreNoNeedDisplayCompInDefault) {
        // Non-express build.
        return getEvaluationLicenseInfoWithVersion(clusterSize, startTimestamp, period, version, maxCompLength, ignoreNoNeedDisplayCompInDefault, false);
    }

    public static LicInfoV2 getEvaluationLicenseInfoWithVersion(int clusterSize, long startTimestamp, int period, int version, int maxCompLength, boolean ignoreNoNeedDisplayCompInDefault, boolean isExpress) {
        // Each branch walks CompTypeV2.values() by index, so the LinkedHashMap keeps components in
        // enum declaration order.
        Map<CompTypeV2, CompLicInfoV2> defaultCompMap = new LinkedHashMap<CompTypeV2, CompLicInfoV2>();
        switch (version) {
            case 0: {
                // version 0 only covers the first four component types
                int length = 4;
                // This branch uses the five-argument constructor with a leading 0 and no edition.
                // It ignores maxCompLength, the display filter and isGenerateInEval.
                for (int i = 0; i < length; i++) {
                    CompTypeV2 compType = CompTypeV2.values()[i];
                    CompLicInfoV2 defaultComp = new CompLicInfoV2(0, compType, clusterSize, LicTypeV2.EVALUATION, period);
                    defaultCompMap.put(compType, defaultComp);
                }
                break;
            }
            case 104: {
                int length = CompTypeV2.values().length;
                // A positive maxCompLength caps the enum indices scanned, not the entries
                // produced. With a cap of 5 and two of the first five types skipped below, only
                // three components are added. Zero or a negative value means no cap.
                if (maxCompLength > 0) {
                    length = Math.min(length, maxCompLength);
                }
                for (int i = 0; i < length; i++) {
                    CompTypeV2 compType = CompTypeV2.values()[i];
                    // The display filter applies only when asked for and runs before the
                    // evaluation filter; the default branch never applies it.
                    if (ignoreNoNeedDisplayCompInDefault && !compType.isNeedDisplay()) {
                        continue;
                    }
                    if (compType.isGenerateInEval() == false) continue;
                    CompLicInfoV2 defaultComp = null;
                    // MIDAS gets SUBSCRIPTION, INCEPTOR and STREAMING get REALTIME, and all other
                    // types get WAREHOUSE.
                    switch (compType)  {
                        case MIDAS:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.SUBSCRIPTION, period);
                            break;
                        case INCEPTOR:
                        case STREAMING:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.REALTIME, period);
                            break;
                        default:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.WAREHOUSE, period);
                    }
                    defaultCompMap.put(compType, defaultComp);
                }
                break;
            }
            case 108: {
                int length = CompTypeV2.values().length;
                if (maxCompLength > 0) {
                    length = Math.min(length, maxCompLength);
                }
                for (int i = 0; i < length; i++) {
                    CompTypeV2 compType = CompTypeV2.values()[i];
                    if (ignoreNoNeedDisplayCompInDefault && !compType.isNeedDisplay()) {
                        continue;
                    }
                    if (compType.isGenerateInEval() == false) continue;
                    CompLicInfoV2 defaultComp = null;
                    // Same as version 104 except that HOLODESK also gets REALTIME.
                    switch (compType)  {
                        case MIDAS:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.SUBSCRIPTION, period);
                            break;
                        case INCEPTOR:
                        case STREAMING:
                        case HOLODESK:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.REALTIME, period);
                            break;
                        default:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.WAREHOUSE, period);
                    }
                    defaultCompMap.put(compType, defaultComp);
                }
                break;
            }
            case 220: {
                int length = CompTypeV2.values().length;
                if (maxCompLength > 0) {
                    length = Math.min(length, maxCompLength);
                }
                for (int i = 0; i < length; i++) {
                    CompTypeV2 compType = CompTypeV2.values()[i];
                    if (ignoreNoNeedDisplayCompInDefault && !compType.isNeedDisplay()) {
                        continue;
                    }
                    if (compType.isGenerateInEval() == false) continue;
                    CompLicInfoV2 defaultComp = null;
                    // INCEPTOR, STREAMING, HOLODESK and ARGODB all get ARGODB_REALTIME; MIDAS and
                    // the rest are treated as in version 108.
                    switch (compType)  {
                        case MIDAS:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.SUBSCRIPTION, period);
                            break;
                        case INCEPTOR:
                        case STREAMING:
                        case HOLODESK:
                        case ARGODB:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.ARGODB_REALTIME, period);
                            break;
                        default:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.WAREHOUSE, period);
                    }
                    defaultCompMap.put(compType, defaultComp);
                }
                break;
            }
            case 2108: {
                int length = CompTypeV2.values().length;
                if (maxCompLength > 0) {
                    length = Math.min(length, maxCompLength);
                }
                for (int i = 0; i < length; i++) {
                    CompTypeV2 compType = CompTypeV2.values()[i];
                    if (ignoreNoNeedDisplayCompInDefault && !compType.isNeedDisplay()) {
                        continue;
                    }
                    if (compType.isGenerateInEval() == false) continue;
                    CompLicInfoV2 defaultComp = null;
                    // Same grouping as version 220, but with the ARGODB edition.
                    switch (compType)  {
                        case MIDAS:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.SUBSCRIPTION, period);
                            break;
                        case INCEPTOR:
                        case STREAMING:
                        case HOLODESK:
                        case ARGODB:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.ARGODB, period);
                            break;
                        default:
                            defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.WAREHOUSE, period);
                    }
                    defaultCompMap.put(compType, defaultComp);
                }
                break;
            }
            // Any other version code lands here, including -1 from the getEvaluationLicenseInfo
            // overloads. There is no display filter, and every generated type gets ENTERPRISE.
            default: {
                int length = CompTypeV2.values().length;
                if (maxCompLength > 0) {
                    length = Math.min(length, maxCompLength);
                }
                for (int i = 0; i < length; i++) {
                    CompTypeV2 compType = CompTypeV2.values()[i];
                    if (compType.isGenerateInEval() == false) continue;
                    CompLicInfoV2 defaultComp = new CompLicInfoV2(compType, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.ENTERPRISE, period);
                    defaultCompMap.put(compType, defaultComp);
                }
            }
        }

        // Editions are overwritten through get, which leaves the map's structure unchanged during
        // the keySet loop. EXPRESSALL is put only after the loop, since inserting while iterating
        // would throw ConcurrentModificationException. Its presence is what isExpressEdition later
        // tests.
        if (isExpress) {
            for (CompTypeV2 comp : defaultCompMap.keySet()) {
                defaultCompMap.get(comp).setLicEdition(LicEditionV2.PROFESSIONAL);
            }
            defaultCompMap.put(CompTypeV2.EXPRESSALL, new CompLicInfoV2(CompTypeV2.EXPRESSALL, clusterSize, LicTypeV2.EVALUATION, LicEditionV2.PROFESSIONAL, period));
        }

        // The empty server key makes containsServer accept every server; the serial number stays
        // empty and isDefaultLicense false.
        return new LicInfoV2(clusterSize, LicUtils.timestampToString(startTimestamp), defaultCompMap, "");
    }

    public static LicInfoV2 getEvaluationLicenseInfoWithVersionSN(int clusterSize, long startTimestamp, int period, int version, int maxCompLength, String serialNumber) throws IOException {
        // Without a serial number this falls back to the version builder with display filtering
        // off.
        if (serialNumber == null || serialNumber.isEmpty()) {
            return getEvaluationLicenseInfoWithVersion(clusterSize, startTimestamp, period, version, maxCompLength);
        }
        Map<CompTypeV2, CompLicInfoV2> compMap = SerialNumberGenV2.serialNumberV2ToCompMap(serialNumber);
        // A serial number that decodes to null yields null instead of a license, so callers must
        // check the result.
        if (compMap == null) return null;
        for (CompTypeV2 comp : compMap.keySet()) {
            CompLicInfoV2 compLic = compMap.get(comp);
            // Only positive sizes are replaced by clusterSize; components decoded with size 0 or
            // less keep theirs. Every component is then forced to EVALUATION with the given
            // period, whatever type the serial number carried.
            if (compLic.getCompSize() > 0) {
                compLic.setCompSize(clusterSize);
            }
            compLic.setLicType(LicTypeV2.EVALUATION);
            compLic.setSupportPeriod(period);
        }
        // The components come from the serial number, but the serialNumber field is left empty.
        return new LicInfoV2(clusterSize, LicUtils.timestampToString(startTimestamp), compMap, "");
    }

    /**
     * Stream layout: cluster size, start day, component count, each component object in map order,
     * server key, serial number; readObject must consume them in the same order. Keys are not
     * written, since readObject rebuilds them from each component's type. writeUTF rejects null
     * strings, so the three string fields must be non-null here.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeInt(clusterSize);
        oos.writeUTF(supportStartDay);
        // A null map is replaced in place with an empty one, so writing a count of zero also
        // changes this instance.
        if (compMap == null) compMap = new LinkedHashMap<CompTypeV2, CompLicInfoV2>();
        oos.writeInt(compMap.size());
        for (CompLicInfoV2 comp : compMap.values()) {
            oos.writeObject(comp);
        }
        oos.writeUTF(serverKey);
        oos.writeUTF(serialNumber);
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        // Nothing calls defaultReadObject, and the first non-serializable superclass is Object, so
        // field initializers do not run on deserialization: compMap starts null and
        // isDefaultLicense false.
        clusterSize = ois.readInt();
        supportStartDay = ois.readUTF();
        int compMapSize = ois.readInt();
        // With a count of zero the map stays null, which is why the query methods guard against a
        // null map.
        if (compMapSize > 0 && compMap == null) {
            compMap = new LinkedHashMap<CompTypeV2, CompLicInfoV2>();
        }
        for (int i = 0; i < compMapSize; i++) {
            CompLicInfoV2 comp = (CompLicInfoV2) ois.readObject();
            // A component flagged as failed to read is dropped with a warning. Its object has
            // already been read, so the stream stays aligned for the following fields.
            if (comp.getReadFailed()) {
                LOG.warn("WARNING: Skip this component because: " + comp.getReadFailedErrorMsg());
            } else {
                if (comp.getReadFailedErrorMsg() != null && !comp.getReadFailedErrorMsg().isEmpty()) {
                    LOG.warn("WARNING: Generate this comp["+ comp +"] but some thing wrong happened: " + comp.getReadFailedErrorMsg());
                }
                // Keyed by the component's own type, so a later component with the same type
                // replaces an earlier one.
                compMap.put(comp.getCompType(), comp);
            }
        }
        serverKey = ois.readUTF();
        serialNumber = ois.readUTF();
        // Runs last because it calls isCompExpiredCurrent, which needs supportStartDay and the
        // full map.
        checkEvalCompAndReset();
    }

    private void checkEvalCompAndReset() {
        if (compMap != null) {
            // Pairs each commercial component type with its evaluation counterpart; each pair is
            // checked on its own.
            comCompSizeResetByEVAL(CompTypeV2.HADOOP, CompTypeV2.HADOOPEVAL);
            comCompSizeResetByEVAL(CompTypeV2.HYPERBASE, CompTypeV2.HYPERBASEEVAL);
            comCompSizeResetByEVAL(CompTypeV2.INCEPTOR, CompTypeV2.INCEPTOREVAL);
            comCompSizeResetByEVAL(CompTypeV2.STREAMING, CompTypeV2.STREAMINGEVAL);
            comCompSizeResetByEVAL(CompTypeV2.HOLODESK, CompTypeV2.HOLODESKEVAL);
            comCompSizeResetByEVAL(CompTypeV2.ELASTICSEARCH, CompTypeV2.ELASTICSEARCHEVAL);
            comCompSizeResetByEVAL(CompTypeV2.ARGODB, CompTypeV2.ARGODBEVAL);
            comCompSizeResetByEVAL(CompTypeV2.STELLARDB, CompTypeV2.STELLARDBEVAL);
        }
    }

    /**
     * Adds an unexpired evaluation component's size onto the commercial one. Example: a commercial
     * HADOOP of 100 cores and a HADOOPEVAL of 20 not yet expired give HADOOP 120. An expired or
     * missing HADOOPEVAL, one of size zero or less, or a non-commercial HADOOP leaves the size
     * unchanged. The evaluation entry itself stays in the map.
     */
    private void comCompSizeResetByEVAL(CompTypeV2 comCompType, CompTypeV2 evalCompType) {
        if (compMap != null) {
            CompLicInfoV2 comComp = compMap.get(comCompType);
            if (comComp != null && comComp.getLicType() == LicTypeV2.COMMERCIAL) {
                CompLicInfoV2 evalComp = compMap.get(evalCompType);
                if (evalComp != null && evalComp.getCompSize() > 0 && !isCompExpiredCurrent(evalCompType)) {
                    comComp.setCompSize(comComp.getCompSize() + evalComp.getCompSize());
                }
            }
        }
    }

    /**
     * Express is marked solely by the EXPRESSALL key, whether added by the express factory or read
     * from a stream.
     */
    public boolean isExpressEdition() {
        if (compMap != null && compMap.size() > 0) {
            return compMap.containsKey(CompTypeV2.EXPRESSALL);
        }
        return false;
    }

    public Map<CompTypeV2, DisplayCompLicInfoV2> getDisplayCompMap() {
        if (compMap != null && compMap.size() > 0) {
            // A HashMap, so unlike compMap the display map has no defined order.
            Map<CompTypeV2, DisplayCompLicInfoV2> displayCompMap = new HashMap<CompTypeV2, DisplayCompLicInfoV2>(compMap.size());
            boolean isExpressEdition = isExpressEdition();
            for (CompTypeV2 comp : compMap.keySet()) {
                // EXPRESSALL is left out of the display view; every other entry is wrapped
                // together with the express flag.
                if (comp != CompTypeV2.EXPRESSALL) {
                    displayCompMap.put(comp, new DisplayCompLicInfoV2(compMap.get(comp), isExpressEdition));
                }
            }
            return  displayCompMap;
        }
        // Returns a new empty map rather than null.
        return new HashMap<CompTypeV2, DisplayCompLicInfoV2>();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClusterSize: ").append(clusterSize).append('\n');
        sb.append("Support Start Day: ").append(supportStartDay).append('\n');
        // Express licenses print the unordered display view, which omits EXPRESSALL; other
        // licenses print the raw components in map order. An express license holding only
        // EXPRESSALL prints No Components!.
        if(isExpressEdition()) {
            Map<CompTypeV2, DisplayCompLicInfoV2> displayCompMap = getDisplayCompMap();
            if (displayCompMap != null && displayCompMap.size() > 0) {
                for (DisplayCompLicInfoV2 disCompLicense : displayCompMap.values()) {
                    sb.append(disCompLicense.toString() + "\n");
                }
            } else {
                sb.append("No Components!\n");
            }
        } else {
            if (compMap != null && compMap.size() > 0) {
                for (CompLicInfoV2 compLicense : compMap.values()) {
                    sb.append(compLicense.toString() + "\n");
                }
            } else {
                sb.append("No Components!\n");
            }
        }
        sb.append("ServerKey: ").append(serverKey).append('\n');
        sb.append("SerialNumber: ").append(serialNumber).append('\n');

        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LicInfoV2)) return false;

        LicInfoV2 licInfoV2 = (LicInfoV2) o;

        if (clusterSize != licInfoV2.clusterSize) return false;
        // Map equality compares entries regardless of iteration order. isDefaultLicense is ignored
        // here and in hashCode, which keeps the two consistent.
        if (compMap != null ? !compMap.equals(licInfoV2.compMap) : licInfoV2.compMap != null) return false;
        if (serialNumber != null ? !serialNumber.equals(licInfoV2.serialNumber) : licInfoV2.serialNumber != null)
            return false;
        if (serverKey != null ? !serverKey.equals(licInfoV2.serverKey) : licInfoV2.serverKey != null) return false;
        if (supportStartDay != null ? !supportStartDay.equals(licInfoV2.supportStartDay) : licInfoV2.supportStartDay != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = clusterSize;
        result = 31 * result + (supportStartDay != null ? supportStartDay.hashCode() : 0);
        result = 31 * result + (compMap != null ? compMap.hashCode() : 0);
        result = 31 * result + (serverKey != null ? serverKey.hashCode() : 0);
        result = 31 * result + (serialNumber != null ? serialNumber.hashCode() : 0);
        return result;
    }

    public int getClusterSize() {
        return clusterSize;
    }

    public void setClusterSize(int clusterSize) {
        this.clusterSize = clusterSize;
    }

    public String getSupportStartDay() {
        return supportStartDay;
    }

    public void setSupportStartDay(String supportStartDay) {
        this.supportStartDay = supportStartDay;
    }

    /**
     * Returns the live map, which may be null after deserialization; changes made through it
     * affect this license.
     */
    public Map<CompTypeV2, CompLicInfoV2> getCompMap() {
        return compMap;
    }

    public void setCompMap(Map<CompTypeV2, CompLicInfoV2> compMap) {
        // Stores the reference as given; a null map is accepted and treated as having no
        // components.
        this.compMap = compMap;
    }

    public String getServerKey() {
        return serverKey;
    }

    public void setServerKey(String serverKey) {
        this.serverKey = serverKey;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public boolean isDefaultLicense() {
        return isDefaultLicense;
    }

    public void setDefaultLicense(boolean isDefaultLicense) {
        this.isDefaultLicense = isDefaultLicense;
    }
}
