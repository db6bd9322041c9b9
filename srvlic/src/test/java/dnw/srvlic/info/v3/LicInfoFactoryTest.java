/*
 * Exercises the V3 license model through LicInfoFactory and CompFactory: a bare license, default
 * component maps per module, per-component expiry, edition and type lookups, and server-key
 * membership. Most expected values come from CompFactory itself, such as its generate and display
 * flags, its module component lists and getExpiredDate. The tests therefore check how the factory
 * combines those pieces rather than hard-coding every component. The helpers names and expiry turn
 * an enum list into a comparable key set, and a stored component into its expiry in milliseconds
 * measured from the license's own support start day.
 */
package dnw.srvlic.info.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dnw.google.protobuf.StringValue;
import dnw.srvlic.info.v3.CompLicInfoV3OuterClass.CompLicInfoV3;
import dnw.srvlic.info.v3.CompTypeV3OuterClass.CompTypeV3;
import dnw.srvlic.info.v3.LicEditionV3OuterClass.LicEditionV3;
import dnw.srvlic.info.v3.LicInfoV3OuterClass.LicInfoV3;
import dnw.srvlic.info.v3.LicTypeV3OuterClass.LicTypeV3;
import dnw.srvlic.utils.LicUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class LicInfoFactoryTest {
    /**
     * Every default license below is built from this timestamp, so the start days and expiries
     * asserted later are all relative to it.
     */
    private static final long START = LicUtils.stringDateToTimestamp("20260301");
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    /**
     * The LinkedHashSet keeps enum order, but Set equality ignores order, so comparing against
     * keySet checks membership only.
     */
    private static Set<String> names(List<CompTypeV3> types) {
        Set<String> names = new LinkedHashSet<String>();
        for (CompTypeV3 type : types) names.add(type.name());
        return names;
    }

    /**
     * getCompMapOrThrow makes a missing component fail the test with an exception instead of
     * passing a null into getExpiredDate.
     */
    private static long expiry(LicInfoV3 lic, CompTypeV3 type) {
        return CompFactory.getExpiredDate(lic.getSupportStartDay(), lic.getCompMapOrThrow(type.name())).getTime();
    }

    @Test
    public void buildLicInfoWithServerKeyAndSerialNumber() {
        // The three-argument builder fills only cluster size, server key and serial number, so the
        // remaining fields keep their proto defaults: an empty start day, false and an empty map.
        LicInfoV3 lic = LicInfoFactory.buildLicInfo(12, "key", "SN");
        assertEquals(12, lic.getClusterSize());
        assertEquals("", lic.getSupportStartDay());
        assertEquals("key", lic.getServerKey());
        assertEquals("SN", lic.getSerialNumber());
        assertFalse(lic.getDefaultLicense());
        assertEquals(0, lic.getCompMapCount());
    }

    @Test
    public void defaultComponentsLeaveOutThoseThatNeedNoDisplay() {
        List<CompTypeV3> generated = new ArrayList<CompTypeV3>();
        List<CompTypeV3> displayed = new ArrayList<CompTypeV3>();
        // A type enters the full default map only if it is generated in evaluation, and the
        // display map also requires getNeedDisplay, so displayed is always a subset of generated.
        for (CompTypeV3 type : CompTypeV3.values()) {
            if (!CompFactory.getGenerateInEval(type)) continue;
            generated.add(type);
            if (CompFactory.getNeedDisplay(type)) displayed.add(type);
        }
        assertEquals(names(generated), CompFactory.buildDefaultComp(false).keySet());
        assertEquals(names(displayed), CompFactory.buildDefaultComp(true).keySet());
        // Checks by name that MANAGER is kept out of the display-only map.
        assertFalse(CompFactory.buildDefaultComp(true).containsKey("MANAGER"));

        // The EXPRESS_AUTHORIZATION module keeps the same key set as the plain display map and
        // changes only editions: HADOOP becomes EXPRESS while DISCOVER stays ENTERPRISE.
        Map<String, CompLicInfoV3> auth = CompFactory.buildDefaultCompByModule(true, "EXPRESS_AUTHORIZATION");
        assertEquals(names(displayed), auth.keySet());
        assertEquals(LicEditionV3.EXPRESS, auth.get("HADOOP").getLicEdition());
        assertEquals(LicEditionV3.ENTERPRISE, auth.get("DISCOVER").getLicEdition());
    }

    @Test
    public void defaultLicenseByModule() {
        // A null module gives the plain evaluation default: the default flag is set, the cluster
        // size is 50, the start day is formatted back from START, and HADOOP expires three months
        // after it.
        LicInfoV3 plain = LicInfoFactory.buildDefaultLicInfoByModule(START, false, null);
        assertTrue(plain.getDefaultLicense());
        assertEquals(50, plain.getClusterSize());
        assertEquals("20260301", plain.getSupportStartDay());
        assertEquals(LicEditionV3.PLUS, LicInfoFactory.getCompLicEdition(plain, CompTypeV3.INCEPTOR));
        assertEquals(LicTypeV3.EVALUATION, LicInfoFactory.getCompLicType(plain, CompTypeV3.INCEPTOR));
        assertEquals(LicUtils.stringDateToTimestamp("20260601"), expiry(plain, CompTypeV3.HADOOP));
        // Equality shows that buildDefaultLicInfo is the same as the null-module case.
        assertEquals(plain, LicInfoFactory.buildDefaultLicInfo(START, false));

        // The EXPRESS module uses getExpressCompList, the SUBSCRIPTION type and the EXPRESS
        // edition, with a seven-day period from START.
        LicInfoV3 express = LicInfoFactory.buildDefaultLicInfoByModule(START, false, "EXPRESS");
        assertEquals(names(CompFactory.getExpressCompList()), express.getCompMapMap().keySet());
        assertEquals(LicTypeV3.SUBSCRIPTION, LicInfoFactory.getCompLicType(express, CompTypeV3.HADOOP));
        assertEquals(LicEditionV3.EXPRESS, LicInfoFactory.getCompLicEdition(express, CompTypeV3.HADOOP));
        assertEquals(START + 7 * ONE_DAY, expiry(express, CompTypeV3.HADOOP));
        // buildExpressDefaultLicInfo is likewise the same as the EXPRESS module case.
        assertEquals(express, LicInfoFactory.buildExpressDefaultLicInfo(START, false));

        // COMMUNITY keeps the cluster size of 50 but gives SOPHON a component size of 4 and a
        // fourteen-day period.
        LicInfoV3 community = LicInfoFactory.buildDefaultLicInfoByModule(START, false, "COMMUNITY");
        assertEquals(50, community.getClusterSize());
        assertEquals(names(CompFactory.communityCompList), community.getCompMapMap().keySet());
        assertEquals(4, community.getCompMapOrThrow("SOPHON").getCompSize());
        assertEquals(LicEditionV3.COMMUNITY, LicInfoFactory.getCompLicEdition(community, CompTypeV3.SOPHON));
        assertEquals(START + 14 * ONE_DAY, expiry(community, CompTypeV3.SOPHON));

        // CE_DEV cuts the cluster size to 1 and uses its own component list with a seven-day
        // period.
        LicInfoV3 ceDev = LicInfoFactory.buildDefaultLicInfoByModule(START, false, "CE_DEV");
        assertEquals(1, ceDev.getClusterSize());
        assertEquals(names(CompFactory.ceDevCompList), ceDev.getCompMapMap().keySet());
        assertEquals(START + 7 * ONE_DAY, expiry(ceDev, CompTypeV3.KEYBYTE));
    }

    @Test
    public void expiryQueries() {
        // Each license type appears on exactly one component, so the loops below can show how the
        // type alone decides whether a component can expire.
        Map<String, CompLicInfoV3> comps = new HashMap<String, CompLicInfoV3>();
        comps.put("HADOOP", CompFactory.buildComp(CompTypeV3.HADOOP, 5, LicTypeV3.EVALUATION, 1));
        comps.put("MIDAS", CompFactory.buildComp(CompTypeV3.MIDAS, 5, LicTypeV3.SUBSCRIPTION, 1));
        comps.put("INCEPTOR", CompFactory.buildComp(CompTypeV3.INCEPTOR, 5, LicTypeV3.COMMERCIAL, 1));
        comps.put("SOPHON", CompFactory.buildComp(CompTypeV3.SOPHON, 5, LicTypeV3.COMMUNITY, 1));
        comps.put("SCOPE", CompFactory.buildComp(CompTypeV3.SCOPE, 5, LicTypeV3.CE_DEV, 1));
        // The server keys go in as one comma-separated string, and the start day lies one month
        // before expiry, so the two timed components expire exactly at that instant.
        LicInfoV3 lic = LicInfoFactory.buildLicInfo(5, "20260301", comps, "key1,key2");
        long expiry = LicUtils.stringDateToTimestamp("20260401");

        // For EVALUATION and SUBSCRIPTION the grace bound is inclusive: with 7 days, expiry + 7 *
        // ONE_DAY is still valid and one millisecond later counts as expired.
        for (CompTypeV3 type : new CompTypeV3[] {CompTypeV3.HADOOP, CompTypeV3.MIDAS}) {
            assertFalse(LicInfoFactory.isCompExpiredPastDays(lic, type, 0, expiry));
            assertTrue(LicInfoFactory.isCompExpiredPastDays(lic, type, 0, expiry + 1));
            assertFalse(LicInfoFactory.isCompExpiredPastDays(lic, type, 7, expiry + 7 * ONE_DAY));
            assertTrue(LicInfoFactory.isCompExpiredPastDays(lic, type, 7, expiry + 7 * ONE_DAY + 1));
        }
        // COMMERCIAL, COMMUNITY and CE_DEV never report expiry, even at a far-future instant.
        for (CompTypeV3 type : new CompTypeV3[] {CompTypeV3.INCEPTOR, CompTypeV3.SOPHON, CompTypeV3.SCOPE}) {
            assertFalse(LicInfoFactory.isCompExpiredPastDays(lic, type, 0, Long.MAX_VALUE / 2));
        }
        // Without an explicit time, these queries measure against the current clock.
        assertTrue(LicInfoFactory.isCompExpiredOverSevenDays(lic, CompTypeV3.HADOOP));
        // STUDIO is not in the map, so the lookups fall back: it counts as expired, has edition
        // STANDARD and type EVALUATION, and containsComponent is false.
        assertTrue(LicInfoFactory.isCompExpiredCurrent(lic, CompTypeV3.STUDIO));
        assertEquals(LicEditionV3.STANDARD, LicInfoFactory.getCompLicEdition(lic, CompTypeV3.STUDIO));
        assertEquals(LicTypeV3.EVALUATION, LicInfoFactory.getCompLicType(lic, CompTypeV3.STUDIO));
        assertEquals(LicTypeV3.CE_DEV, LicInfoFactory.getCompLicType(lic, CompTypeV3.SCOPE));
        assertTrue(LicInfoFactory.containsComponent(lic, CompTypeV3.SCOPE));
        assertFalse(LicInfoFactory.containsComponent(lic, CompTypeV3.STUDIO));
        // containsServer matches one entry of the comma list, rejects an empty key, and on a
        // default license with no server key accepts any key.
        assertTrue(LicInfoFactory.containsServer(lic, "key2"));
        assertFalse(LicInfoFactory.containsServer(lic, ""));
        assertTrue(LicInfoFactory.containsServer(LicInfoFactory.buildDefaultLicInfo(START, false), "any"));
    }

    @Test
    public void componentPeriodsAndExternalData() {
        CompLicInfoV3 years = CompFactory.buildComp(CompTypeV3.HADOOP, 1, LicTypeV3.EVALUATION, LicEditionV3.BASIC, -1,
                Collections.singletonMap(CompFactory.SUPPORT_PERIOD_UNIT, CompFactory.SUPPORT_PERIOD_UNIT_YEAR));
        assertEquals(LicUtils.stringDateToTimestamp("20290301"), CompFactory.getExpiredDate(START, years).getTime());
        CompLicInfoV3 noMap = CompFactory.buildComp(CompTypeV3.HADOOP, 1, LicTypeV3.EVALUATION, LicEditionV3.BASIC, -1);
        assertEquals(LicUtils.stringDateToTimestamp("20260601"), CompFactory.getExpiredDate(START, noMap).getTime());
        assertEquals(0, CompFactory.getExpiredDate("", noMap).getTime());
        assertNull(CompFactory.getExternalData(noMap, StringValue.class));

        CompLicInfoV3 withData = CompFactory.buildComp(CompTypeV3.SOPHON, 1, LicTypeV3.COMMERCIAL, LicEditionV3.BASIC, 12,
                StringValue.newBuilder().setValue("gpu=4").build());
        assertEquals(LicUtils.stringDateToTimestamp("20270301"), CompFactory.getExpiredDate(START, withData).getTime());
        assertEquals("gpu=4", CompFactory.getExternalData(withData, StringValue.class).getValue());
        assertNull(CompFactory.getExternalData(withData, LicInfoV3.class));
    }
}
