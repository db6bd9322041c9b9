/*
 * Exercises LicInfoV2 and CompLicInfoV2 through their public builders and a serialise-and-read
 * round trip. It covers default, versioned and express evaluation licenses, evaluation licenses
 * built from a stored serial number, and expiry and server queries. It also checks how reading
 * treats unknown names and a changed serialVersionUID. The byte-level tests edit serialised
 * streams as ISO-8859-1 text so names can be swapped in place.
 */
package dnw.srvlic.info.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dnw.srvlic.info.v2.CompLicInfoV2.CompTypeV2;
import dnw.srvlic.info.v2.CompLicInfoV2.LicEditionV2;
import dnw.srvlic.info.v2.CompLicInfoV2.LicTypeV2;
import dnw.srvlic.sergen.v2.SerialNumberGenV2;
import dnw.srvlic.utils.LicUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class LicInfoV2Test {
    /**
     * The start day as an epoch-millisecond timestamp, the form most builders below take.
     */
    private static final long START = LicUtils.stringDateToTimestamp("20260101");
    /**
     * 86,400,000 milliseconds; the long literal makes the final multiplication long.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    /**
     * Builds the expected component sets. With displayedOnly false it gives the ten types flagged
     * generateInEval; with true it drops MANAGER and HOLODESK, which are not displayed, leaving
     * eight.
     */
    private static EnumSet<CompTypeV2> evalTypes(boolean displayedOnly) {
        EnumSet<CompTypeV2> types = EnumSet.noneOf(CompTypeV2.class);
        for (CompTypeV2 type : CompTypeV2.values()) {
            if (type.isGenerateInEval() && (!displayedOnly || type.isNeedDisplay())) types.add(type);
        }
        return types;
    }

    @Test
    public void defaultEvaluationLicense() {
        // The default evaluation license has cluster size 50, a three-month support period and
        // per-type editions, and it contains any server name.
        LicInfoV2 lic = LicInfoV2.getDefaultEvaluationLicenseInfo("20260101");
        assertEquals(50, lic.getClusterSize());
        assertEquals("20260101", lic.getSupportStartDay());
        assertEquals(evalTypes(false), lic.getCompMap().keySet());
        assertEquals(LicEditionV2.SUBSCRIPTION, lic.getCompLicEdition(CompTypeV2.MIDAS));
        assertEquals(LicEditionV2.ARGODB_REALTIME, lic.getCompLicEdition(CompTypeV2.ARGODB));
        assertEquals(LicEditionV2.WAREHOUSE, lic.getCompLicEdition(CompTypeV2.HADOOP));
        assertEquals(LicTypeV2.EVALUATION, lic.getCompLicType(CompTypeV2.HADOOP));
        assertEquals(3, lic.getCompMap().get(CompTypeV2.HADOOP).getSupportPeriod());
        assertTrue(lic.containsServer("any server"));
        assertFalse(lic.isExpressEdition());

        // Passing true leaves out the components that are not displayed.
        assertEquals(evalTypes(true), LicInfoV2.getDefaultEvaluationLicenseInfo(START, true).getCompMap().keySet());
        assertEquals(250, LicInfoV2.getDefaultEvaluationLicenseInfoForTOS(START).getClusterSize());
    }

    @Test
    public void eachVersionGivesItsEditions() {
        // Version 0 gives only four components, in enum order, with no edition and component
        // version 0.
        LicInfoV2 v0 = LicInfoV2.getEvaluationLicenseInfoWithVersion(8, START, 2, 0);
        assertEquals(Arrays.asList(CompTypeV2.MANAGER, CompTypeV2.HADOOP, CompTypeV2.HYPERBASE, CompTypeV2.INCEPTOR),
                new ArrayList<CompTypeV2>(v0.getCompMap().keySet()));
        assertNull(v0.getCompLicEdition(CompTypeV2.HADOOP));
        assertEquals(0, v0.getCompMap().get(CompTypeV2.HADOOP).getVersion());

        // Parallel arrays: for versions[i], the HOLODESK and INCEPTOR editions must be holodesk[i]
        // and inceptor[i], and every size follows the first argument, 8.
        int[] versions = {104, 108, 220, 2108, 7};
        LicEditionV2[] holodesk = {LicEditionV2.WAREHOUSE, LicEditionV2.REALTIME, LicEditionV2.ARGODB_REALTIME, LicEditionV2.ARGODB, LicEditionV2.ENTERPRISE};
        LicEditionV2[] inceptor = {LicEditionV2.REALTIME, LicEditionV2.REALTIME, LicEditionV2.ARGODB_REALTIME, LicEditionV2.ARGODB, LicEditionV2.ENTERPRISE};
        for (int i = 0; i < versions.length; i++) {
            LicInfoV2 lic = LicInfoV2.getEvaluationLicenseInfoWithVersion(8, START, 2, versions[i]);
            assertEquals(holodesk[i], lic.getCompLicEdition(CompTypeV2.HOLODESK));
            assertEquals(inceptor[i], lic.getCompLicEdition(CompTypeV2.INCEPTOR));
            assertEquals(8, lic.getCompMap().get(CompTypeV2.HOLODESK).getCompSize());
        }
        // the unlisted version ignores ignoreNoNeedDisplayCompInDefault
        assertTrue(LicInfoV2.getEvaluationLicenseInfoWithVersion(8, START, 2, 7, -1, true).containsComponent(CompTypeV2.MANAGER));

        // A fourth argument of 3 keeps only the first three components.
        LicInfoV2 capped = LicInfoV2.getEvaluationLicenseInfo(8, START, 2, 3);
        assertEquals(Arrays.asList(CompTypeV2.MANAGER, CompTypeV2.HADOOP, CompTypeV2.HYPERBASE),
                new ArrayList<CompTypeV2>(capped.getCompMap().keySet()));
    }

    @Test
    public void expressLicenseShowsEveryComponentAsExpress() {
        // Express components are stored as PROFESSIONAL, but the display map and toString show
        // EXPRESS and hide both EXPRESSALL and PROFESSIONAL.
        LicInfoV2 lic = LicInfoV2.getDefaultExpressEvaluationLicenseInfo(START, false);
        assertTrue(lic.isExpressEdition());
        for (CompLicInfoV2 comp : lic.getCompMap().values()) {
            assertEquals(LicEditionV2.PROFESSIONAL, comp.getLicEdition());
        }
        Map<CompTypeV2, DisplayCompLicInfoV2> display = lic.getDisplayCompMap();
        assertEquals(evalTypes(false), display.keySet());
        assertTrue(display.get(CompTypeV2.HADOOP).toString().contains("LicEdition: EXPRESS"));
        String text = lic.toString();
        assertFalse(text.contains("EXPRESSALL"));
        assertFalse(text.contains("PROFESSIONAL"));
        assertTrue(text.contains("CompType: MIDAS"));
    }

    @Test
    public void evaluationFromSerialNumberTakesItsComponents() throws Exception {
        // A serial number with a commercial HADOOP of size 10 and a MIDAS of size -1;
        // genSerialNumber's result is the key the evaluation builder later looks up.
        SerialNumberV2 sn = new SerialNumberV2("customer", "C-1", "20260101", Arrays.asList(
                new CompLicInfoV2(CompTypeV2.HADOOP, 10, LicTypeV2.COMMERCIAL, LicEditionV2.ENTERPRISE, 12),
                new CompLicInfoV2(CompTypeV2.MIDAS, -1, LicTypeV2.COMMERCIAL, LicEditionV2.SUBSCRIPTION, 12)));
        String uuid = SerialNumberGenV2.genSerialNumber(sn);
        LicInfoV2 lic = LicInfoV2.getEvaluationLicenseInfoWithVersionSN(20, START, 2, 220, -1, uuid);
        assertEquals(EnumSet.of(CompTypeV2.HADOOP, CompTypeV2.MIDAS), lic.getCompMap().keySet());
        // The evaluation copy keeps the serial number's component types and editions. It takes
        // size 20, EVALUATION and a two-month period from the builder arguments, but a size of -1
        // stays -1.
        CompLicInfoV2 hadoop = lic.getCompMap().get(CompTypeV2.HADOOP);
        assertEquals(20, hadoop.getCompSize());
        assertEquals(LicTypeV2.EVALUATION, hadoop.getLicType());
        assertEquals(2, hadoop.getSupportPeriod());
        assertEquals(LicEditionV2.ENTERPRISE, hadoop.getLicEdition());
        assertEquals(-1, lic.getCompMap().get(CompTypeV2.MIDAS).getCompSize());

        // An unknown key gives null, while an empty one builds the same license as the builder
        // without a serial number.
        assertNull(LicInfoV2.getEvaluationLicenseInfoWithVersionSN(20, START, 2, 220, -1, "no-such-uuid"));
        assertEquals(LicInfoV2.getEvaluationLicenseInfoWithVersion(20, START, 2, 220, -1),
                LicInfoV2.getEvaluationLicenseInfoWithVersionSN(20, START, 2, 220, -1, ""));
    }

    @Test
    public void expiryQueries() {
        // Support is three months, so expiry is the start day three months on. A component counts
        // as expired only once now passes expiry plus the grace days: with 7 days, expiry + 7 ×
        // 86,400,000 ms still passes and one millisecond more does not.
        LicInfoV2 lic = LicInfoV2.getEvaluationLicenseInfo(8, START, 3);
        long expiry = LicUtils.stringDateToTimestamp("20260401");
        assertFalse(lic.isCompExpiredPastDays(CompTypeV2.HADOOP, 0, expiry));
        assertTrue(lic.isCompExpiredPastDays(CompTypeV2.HADOOP, 0, expiry + 1));
        assertFalse(lic.isCompExpiredPastDays(CompTypeV2.HADOOP, 7, expiry + 7 * ONE_DAY));
        assertTrue(lic.isCompExpiredPastDays(CompTypeV2.HADOOP, 7, expiry + 7 * ONE_DAY + 1));
        assertTrue(lic.isCompExpiredOverSevenDays(CompTypeV2.HADOOP));
        // Queries for EXPRESSALL come back as expired, STANDARD and EVALUATION.
        assertTrue(lic.isCompExpiredCurrent(CompTypeV2.EXPRESSALL));
        assertEquals(LicEditionV2.STANDARD, lic.getCompLicEdition(CompTypeV2.EXPRESSALL));
        assertEquals(LicTypeV2.EVALUATION, lic.getCompLicType(CompTypeV2.EXPRESSALL));

        // The change to the returned map's component shows in the license itself, and a commercial
        // component is not expired even at a far-future time.
        lic.getCompMap().get(CompTypeV2.HADOOP).setLicType(LicTypeV2.COMMERCIAL);
        assertFalse(lic.isCompExpiredPastDays(CompTypeV2.HADOOP, 0, Long.MAX_VALUE / 2));

        // without a parsable start day every evaluation component reads as expired
        LicInfoV2 noStart = new LicInfoV2(8, "", lic.getCompMap(), "key1,key2");
        assertTrue(noStart.isCompExpiredPastDays(CompTypeV2.HYPERBASE, 0, 1));
        // Server keys are comma-separated: key2 matches, key3 and null do not, and a license with
        // no key list matches nothing.
        assertTrue(noStart.containsServer("key2"));
        assertFalse(noStart.containsServer("key3"));
        assertFalse(noStart.containsServer(null));
        assertFalse(new LicInfoV2(8, null, null).containsServer("key1"));
    }

    /**
     * Builds a commercial HADOOP of 100, an evaluation HADOOPEVAL of 20 lasting evalPeriod months
     * and a commercial STELLARDB of 5, starting today, with serial number SN.
     */
    private static LicInfoV2 commercialHadoop(int evalPeriod) {
        Map<CompTypeV2, CompLicInfoV2> comps = new LinkedHashMap<CompTypeV2, CompLicInfoV2>();
        comps.put(CompTypeV2.HADOOP, new CompLicInfoV2(CompTypeV2.HADOOP, 100, LicTypeV2.COMMERCIAL, LicEditionV2.WAREHOUSE, 12));
        comps.put(CompTypeV2.HADOOPEVAL, new CompLicInfoV2(CompTypeV2.HADOOPEVAL, 20, LicTypeV2.EVALUATION, LicEditionV2.WAREHOUSE, evalPeriod));
        comps.put(CompTypeV2.STELLARDB, new CompLicInfoV2(CompTypeV2.STELLARDB, 5, LicTypeV2.COMMERCIAL, LicEditionV2.WAREHOUSE, 12));
        LicInfoV2 lic = new LicInfoV2(100, LicUtils.timestampToString(System.currentTimeMillis()), comps, "key");
        lic.setSerialNumber("SN");
        return lic;
    }

    @Test
    public void writeAndReadAddsUnexpiredEvaluationSizes() {
        LicInfoV2 expiredEval = commercialHadoop(0);
        // With a zero-month evaluation, already over when read, the license reads back equal to
        // the one written.
        assertEquals(expiredEval, LicUtils.bytesToObject(LicUtils.objectToBytes(expiredEval)));

        // With three months left, reading adds the evaluation size to the commercial one: 100 + 20
        // = 120 for HADOOP, while HADOOPEVAL keeps 20.
        LicInfoV2 read = (LicInfoV2) LicUtils.bytesToObject(LicUtils.objectToBytes(commercialHadoop(3)));
        assertEquals(120, read.getCompMap().get(CompTypeV2.HADOOP).getCompSize());
        assertEquals(20, read.getCompMap().get(CompTypeV2.HADOOPEVAL).getCompSize());
        assertEquals("SN", read.getSerialNumber());

        // A version 0 license round-trips equal although its components carry no edition; an empty
        // component map comes back as null.
        LicInfoV2 v0 = LicInfoV2.getEvaluationLicenseInfoWithVersion(8, START, 2, 0);
        assertEquals(v0, LicUtils.bytesToObject(LicUtils.objectToBytes(v0)));
        LicInfoV2 empty = new LicInfoV2(1, "k", "s");
        empty.setCompMap(Collections.<CompTypeV2, CompLicInfoV2>emptyMap());
        assertNull(((LicInfoV2) LicUtils.bytesToObject(LicUtils.objectToBytes(empty))).getCompMap());
    }

    private static byte[] replace(byte[] data, String from, String to) {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        // ISO-8859-1 maps each byte to one char and back unchanged, and the assert makes sure the
        // replacement hit. Every replacement below keeps the name's length, so the stream's length
        // fields stay valid.
        assertTrue(text.contains(from));
        return text.replace(from, to).getBytes(StandardCharsets.ISO_8859_1);
    }

    @Test
    public void readingUnknownNamesDropsOrDefaultsTheComponent() {
        // STELLARDX and HADOOPEVAX are unknown types and drop out. WAREHOUSX replaces the edition
        // in every component, and HADOOP falls back to WAREHOUSE.
        byte[] bytes = LicUtils.objectToBytes(commercialHadoop(0));
        bytes = replace(bytes, "STELLARDB", "STELLARDX");
        bytes = replace(bytes, "HADOOPEVAL", "HADOOPEVAX");
        bytes = replace(bytes, "WAREHOUSE", "WAREHOUSX");
        LicInfoV2 read = (LicInfoV2) LicUtils.bytesToObject(bytes);
        assertEquals(EnumSet.of(CompTypeV2.HADOOP), read.getCompMap().keySet());
        assertEquals(LicEditionV2.WAREHOUSE, read.getCompLicEdition(CompTypeV2.HADOOP));

        // For MIDAS an unknown edition falls back to SUBSCRIPTION without marking the read failed,
        // and the message names the bad edition.
        byte[] midas = replace(LicUtils.objectToBytes(new CompLicInfoV2(CompTypeV2.MIDAS, 1, LicTypeV2.COMMERCIAL, LicEditionV2.ARGODB, 1)), "ARGODB", "ARGODX");
        CompLicInfoV2 comp = (CompLicInfoV2) LicUtils.bytesToObject(midas);
        assertEquals(LicEditionV2.SUBSCRIPTION, comp.getLicEdition());
        assertFalse(comp.getReadFailed());
        assertTrue(comp.getReadFailedErrorMsg().contains("ARGODX"));
    }

    @Test
    public void readsLicensesWrittenWithAnotherSerialVersionUID() {
        LicInfoV2 lic = commercialHadoop(0);
        byte[] bytes = LicUtils.objectToBytes(lic);
        // Finds the eight big-endian bytes of this serialVersionUID in the stream and flips the
        // lowest bit of the last one. The stream's class descriptor then disagrees with the local
        // class, yet the license must still read back equal.
        byte[] uid = java.nio.ByteBuffer.allocate(8).putLong(-7726845486209266050L).array();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        int at = text.indexOf(new String(uid, StandardCharsets.ISO_8859_1));
        assertTrue(at > 0);
        bytes[at + 7] ^= 1;
        assertEquals(lic, LicUtils.bytesToObject(bytes));
    }
}
