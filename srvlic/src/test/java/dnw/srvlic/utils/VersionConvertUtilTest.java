/*
 * Converts license info between the V2 class and the V3 proto with VersionConvertUtil. An express
 * evaluation V2 license goes to V3 and back unchanged, with editions renamed on the way. In the
 * other direction, V3 components that have no V2 enum constant are dropped and V3 editions are
 * mapped onto V2 editions. Single components and null input return null when no V2 form exists.
 */
package dnw.srvlic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dnw.srvlic.info.v2.CompLicInfoV2;
import dnw.srvlic.info.v2.CompLicInfoV2.CompTypeV2;
import dnw.srvlic.info.v2.CompLicInfoV2.LicEditionV2;
import dnw.srvlic.info.v2.LicInfoV2;
import dnw.srvlic.info.v3.CompFactory;
import dnw.srvlic.info.v3.CompTypeV3OuterClass.CompTypeV3;
import dnw.srvlic.info.v3.LicEditionV3OuterClass.LicEditionV3;
import dnw.srvlic.info.v3.LicInfoFactory;
import dnw.srvlic.info.v3.LicInfoV3OuterClass.LicInfoV3;
import dnw.srvlic.info.v3.LicTypeV3OuterClass.LicTypeV3;

import java.util.EnumSet;
import java.util.Set;

import org.junit.Test;

public class VersionConvertUtilTest {

    @Test
    public void licenseGoesToV3AndBack() {
        LicInfoV2 v2 = LicInfoV2.getDefaultExpressEvaluationLicenseInfo(LicUtils.stringDateToTimestamp("20260101"), false);
        // These fields are set on top of the default so that the round trip also has to carry the
        // server key, the serial number and the default flag.
        v2.setServerKey("key");
        v2.setSerialNumber("SN");
        v2.setDefaultLicense(true);

        LicInfoV3 v3 = VersionConvertUtil.convertLicInfoV2ToV3(v2);
        assertEquals(50, v3.getClusterSize());
        assertEquals("20260101", v3.getSupportStartDay());
        assertTrue(v3.getDefaultLicense());
        assertEquals(v2.getCompMap().size(), v3.getCompMapCount());
        // HADOOP's edition becomes PROFESSIONAL in V3.
        assertEquals(LicEditionV3.PROFESSIONAL, v3.getCompMapOrThrow("HADOOP").getLicEdition());

        LicInfoV2 back = VersionConvertUtil.convertLicInfoV3ToV2(v3);
        // Full equality shows that no field is lost or changed across both conversions.
        assertEquals(v2, back);
        assertTrue(back.isDefaultLicense());
        assertTrue(back.isExpressEdition());
    }

    @Test
    public void componentsThatV2LacksAreDroppedOrDefaulted() {
        LicInfoV3 v3 = LicInfoFactory.buildDefaultLicInfo(0, false);
        LicInfoV2 v2 = VersionConvertUtil.convertLicInfoV3ToV2(v3);
        Set<CompTypeV2> expected = EnumSet.noneOf(CompTypeV2.class);
        // The expected set keeps each V3 name that convertEnum maps to a V2 constant, since
        // convertEnum returns null for names that V2 lacks.
        for (String name : v3.getCompMapMap().keySet()) {
            CompTypeV2 type = VersionConvertUtil.convertEnum(name, CompTypeV2.class);
            if (type != null) expected.add(type);
        }
        // This guards against a trivial pass: STUDIO is in the V3 map and has no V2 type, so at
        // least one component is dropped while more than five remain.
        assertTrue(v3.containsCompMap("STUDIO") && expected.size() > 5);
        assertEquals(expected, v2.getCompMap().keySet());
        // Editions are mapped per component: INCEPTOR becomes ARGODB_REALTIME, MIDAS becomes
        // SUBSCRIPTION and HADOOP becomes STANDARD.
        assertEquals(LicEditionV2.ARGODB_REALTIME, v2.getCompLicEdition(CompTypeV2.INCEPTOR));
        assertEquals(LicEditionV2.SUBSCRIPTION, v2.getCompLicEdition(CompTypeV2.MIDAS));
        assertEquals(LicEditionV2.STANDARD, v2.getCompLicEdition(CompTypeV2.HADOOP));

        // A component drops either for its type (STUDIO) or for its license type (CE_DEV on
        // HADOOP).
        assertNull(VersionConvertUtil.convertCompV3ToV2(CompFactory.buildComp(CompTypeV3.STUDIO, 1, LicTypeV3.COMMERCIAL, 1)));
        assertNull(VersionConvertUtil.convertCompV3ToV2(CompFactory.buildComp(CompTypeV3.HADOOP, 1, LicTypeV3.CE_DEV, 1)));
        assertNull(VersionConvertUtil.convertLicInfoV2ToV3(null));
        // convertEnum matches case-sensitively, so the lowercase name gives null.
        assertNull(VersionConvertUtil.convertEnum("hadoop", CompTypeV2.class));
    }
}
