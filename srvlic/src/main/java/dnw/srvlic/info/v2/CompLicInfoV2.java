/*
 * Holds one component's license terms and serialises them by hand. writeObject puts enums by name
 * and skips the edition for version 0, and readObject reads the same fields in the same order.
 * readObject maps names through VersionConvertUtil and records unknown ones in transient fields
 * instead of failing the read. genCompLicenseInfoV2FromString parses the dash-separated text that
 * SerialNumberV2 builds, and getExpiredDate adds the support period to a start day.
 */
package dnw.srvlic.info.v2;

import dnw.srvlic.utils.LicUtils;
import dnw.srvlic.utils.VersionConvertUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One component's license: version, type, size, license type, edition and support period in
 * months. Version 0 components have no edition.
 */
public class CompLicInfoV2 implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * version-compType-compSize-licType-licEdition-supportPeriod, as SerialNumberV2 writes it; the
     * edition is empty for version 0 and the numbers may be negative.
     */
    private static final Pattern SERIAL_FORMAT = Pattern.compile("(-?\\d+)-(\\w+)-(-?\\d+)-(\\w+)-(\\w*)-(-?\\d+)");

    private int version;
    private CompTypeV2 compType;
    private int compSize;
    private LicTypeV2 licType;
    private LicEditionV2 licEdition;
    private int supportPeriod;

    /**
     * Transient, so never written; only readObject sets it, to true when the comp type or license
     * type name is unknown.
     */
    private transient boolean readFailed = false;
    /**
     * Also set, with readFailed left false, when only the edition was unknown and a default took
     * its place.
     */
    private transient String readFailedErrorMsg;

    /**
     * For version 0 components, which carry no edition; the edition stays null.
     */
    public CompLicInfoV2(int version, CompTypeV2 compType, int compSize, LicTypeV2 licType, int supportPeriod) {
        this(version, compType, compSize, licType, null, supportPeriod);
    }

    /**
     * Fixes the version at 1, the first version whose stream and serial text include an edition.
     */
    public CompLicInfoV2(CompTypeV2 compType, int compSize, LicTypeV2 licType, LicEditionV2 licEdition, int supportPeriod) {
        this(1, compType, compSize, licType, licEdition, supportPeriod);
    }

    public CompLicInfoV2(int version, CompTypeV2 compType, int compSize, LicTypeV2 licType, LicEditionV2 licEdition, int supportPeriod) {
        this.version = version;
        this.compType = compType;
        this.compSize = compSize;
        this.licType = licType;
        this.licEdition = licEdition;
        this.supportPeriod = supportPeriod;
    }

    /**
     * The start day (yyyyMMdd) plus supportPeriod months; Date(0) where the start day does not
     * parse, so such a component reads as expired.
     */
    public Date getExpiredDate(String supportStartDay) {
        Date startDate = LicUtils.stringToDate(supportStartDay);
        if (startDate == null) {
            return new Date(0);
        }
        // Calendar.add clamps to the month's end, so a start on a 31st plus one month lands on the
        // last day of a 30-day month. A start day plus 3 months lands on the same day three months
        // on, and a negative period moves the date back.
        Calendar expiredCal = Calendar.getInstance();
        expiredCal.setTime(startDate);
        expiredCal.add(Calendar.MONTH, supportPeriod);
        return expiredCal.getTime();
    }

    /**
     * Parses one component of a V2 serial number string; null where it does not parse.
     */
    public static CompLicInfoV2 genCompLicenseInfoV2FromString(String compString) {
        // matches() needs the whole string to fit, so extra fields or trailing text give null. For
        // 1-HADOOP-10-COMMERCIAL-ENTERPRISE-12 the groups are 1, HADOOP, 10, COMMERCIAL,
        // ENTERPRISE and 12. For 0-HADOOP-8-EVALUATION--2, group 5 is empty and the edition null.
        Matcher m = SERIAL_FORMAT.matcher(compString);
        if (!m.matches()) {
            return null;
        }
        try {
            LicEditionV2 edition = m.group(5).isEmpty() ? null : LicEditionV2.valueOf(m.group(5));
            return new CompLicInfoV2(Integer.parseInt(m.group(1)), CompTypeV2.valueOf(m.group(2)), Integer.parseInt(m.group(3)),
                    LicTypeV2.valueOf(m.group(4)), edition, Integer.parseInt(m.group(6)));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Enums are written by name; the edition only for version 1 and later.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        // The order written here must match readObject field for field. Writing names rather than
        // ordinals keeps stored data readable if enum constants are reordered.
        oos.writeInt(version);
        oos.writeUTF(compType.name());
        oos.writeInt(compSize);
        oos.writeUTF(licType.name());
        // The version decides the stream layout, so readObject tests the same condition before
        // reading an edition.
        if (version > 0) {
            // A null edition is written as an empty name.
            oos.writeUTF(licEdition == null ? "" : licEdition.name());
        }
        oos.writeInt(supportPeriod);
    }

    /**
     * An unknown comp type or license type marks the read as failed; an unknown edition becomes
     * the type's default edition, and the message tells of it.
     */
    private void readObject(ObjectInputStream ois) throws IOException {
        version = ois.readInt();
        String compTypeName = ois.readUTF();
        compSize = ois.readInt();
        String licTypeName = ois.readUTF();
        // All fields are read before any conversion, so the stream is positioned for what follows
        // even when a name proves unknown.
        String editionName = version > 0 ? ois.readUTF() : null;
        supportPeriod = ois.readInt();

        compType = VersionConvertUtil.convertEnum(compTypeName, CompTypeV2.class);
        licType = VersionConvertUtil.convertEnum(licTypeName, LicTypeV2.class);
        // Returns with the edition left unset; the tests show such a component dropped from a
        // LicInfoV2 map when reading.
        if (compType == null || licType == null) {
            readFailed = true;
            readFailedErrorMsg = "Unknown comp type [" + compTypeName + "] or lic type [" + licTypeName + "]";
            return;
        }
        if (editionName != null) {
            licEdition = VersionConvertUtil.convertEnum(editionName, LicEditionV2.class);
            if (licEdition == null) {
                // The read still counts as good; the tests show an unknown edition becoming
                // SUBSCRIPTION for MIDAS and WAREHOUSE for HADOOP.
                licEdition = VersionConvertUtil.getDefaultEditionV2(compType);
                readFailedErrorMsg = "Unknown lic edition [" + editionName + "], use " + licEdition;
            }
        }
    }

    public int getVersion() {
        return version;
    }

    public CompTypeV2 getCompType() {
        return compType;
    }

    public int getCompSize() {
        return compSize;
    }

    public void setCompSize(int compSize) {
        this.compSize = compSize;
    }

    public LicTypeV2 getLicType() {
        return licType;
    }

    public void setLicType(LicTypeV2 licType) {
        this.licType = licType;
    }

    public LicEditionV2 getLicEdition() {
        return licEdition;
    }

    public void setLicEdition(LicEditionV2 licEdition) {
        this.licEdition = licEdition;
    }

    public int getSupportPeriod() {
        return supportPeriod;
    }

    public void setSupportPeriod(int supportPeriod) {
        this.supportPeriod = supportPeriod;
    }

    public boolean getReadFailed() {
        return readFailed;
    }

    public String getReadFailedErrorMsg() {
        return readFailedErrorMsg;
    }

    @Override
    public String toString() {
        return "CompType: " + compType + ", CompSize: " + compSize + ", LicType: " + licType + ", LicEdition: " + licEdition
                + ", SupportPeriod: " + supportPeriod + ", Version: " + version;
    }

    @Override
    public boolean equals(Object o) {
        // Compares all six license fields, enums by identity; the transient read flags take no
        // part, and hashCode below combines the same six fields.
        if (this == o) return true;
        if (!(o instanceof CompLicInfoV2)) return false;

        CompLicInfoV2 that = (CompLicInfoV2) o;
        return version == that.version && compSize == that.compSize && supportPeriod == that.supportPeriod
                && compType == that.compType && licType == that.licType && licEdition == that.licEdition;
    }

    @Override
    public int hashCode() {
        int result = version;
        result = 31 * result + (compType != null ? compType.hashCode() : 0);
        result = 31 * result + compSize;
        result = 31 * result + (licType != null ? licType.hashCode() : 0);
        result = 31 * result + (licEdition != null ? licEdition.hashCode() : 0);
        result = 31 * result + supportPeriod;
        return result;
    }

    /**
     * Kept in the order and under the names of CompTypeV3, with the display and evaluation flags
     * that CompFactory registers for the same names.
     */
    public enum CompTypeV2 {
        /**
         * The first flag is needDisplay, the second generateInEval. MANAGER and HOLODESK are
         * generated in evaluation licenses but not displayed, while the EVAL types and EXPRESSALL
         * are neither.
         */
        MANAGER(false, true),
        HADOOP(true, true),
        HYPERBASE(true, true),
        INCEPTOR(true, true),
        STREAMING(true, true),
        HOLODESK(false, true),
        ELASTICSEARCH(true, true),
        MIDAS(true, true),
        INCEPTOREVAL(false, false),
        ARGODB(true, true),
        STELLARDB(true, true),
        HADOOPEVAL(false, false),
        HYPERBASEEVAL(false, false),
        STREAMINGEVAL(false, false),
        HOLODESKEVAL(false, false),
        ELASTICSEARCHEVAL(false, false),
        ARGODBEVAL(false, false),
        STELLARDBEVAL(false, false),
        EXPRESSALL(false, false);

        private boolean needDisplay;
        private boolean generateInEval;

        CompTypeV2(boolean needDisplay, boolean generateInEval) {
            this.needDisplay = needDisplay;
            this.generateInEval = generateInEval;
        }

        public boolean isNeedDisplay() {
            return needDisplay;
        }

        public boolean isGenerateInEval() {
            return generateInEval;
        }
    }

    /**
     * Streams and serial strings hold these constant names, so renaming one makes stored licenses
     * that use the old name read as unknown.
     */
    public enum LicTypeV2 {
        EVALUATION, COMMERCIAL
    }

    /**
     * Stored data refers to these by name too; an unknown edition name falls back to the component
     * type's default on reading.
     */
    public enum LicEditionV2 {
        STANDARD, PROFESSIONAL, ENTERPRISE, WAREHOUSE, REALTIME, SUBSCRIPTION, ARGODB, ARGODB_REALTIME
    }
}
