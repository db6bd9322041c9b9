/*
 * Round-trips serial numbers through SerialNumberGenV2. genSerialNumber stores a V3 proto or a V2
 * object and returns a UUID string, and storing equal input again returns the same UUID. Lookups
 * by that UUID give the record back in either format or as a component map. Customer names embed a
 * random UUID so that every run stores a fresh record. Unknown UUIDs give null.
 */
package dnw.srvlic.sergen.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import dnw.srvlic.info.v2.CompLicInfoV2;
import dnw.srvlic.info.v2.CompLicInfoV2.CompTypeV2;
import dnw.srvlic.info.v2.CompLicInfoV2.LicEditionV2;
import dnw.srvlic.info.v2.CompLicInfoV2.LicTypeV2;
import dnw.srvlic.info.v2.SerialNumberV2;
import dnw.srvlic.info.v3.CompFactory;
import dnw.srvlic.info.v3.CompLicInfoV3OuterClass.CompLicInfoV3;
import dnw.srvlic.info.v3.CompTypeV3OuterClass.CompTypeV3;
import dnw.srvlic.info.v3.LicEditionV3OuterClass.LicEditionV3;
import dnw.srvlic.info.v3.LicTypeV3OuterClass.LicTypeV3;
import dnw.srvlic.info.v3.SerialNumberV3OuterClass.SerialNumberV3;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

public class SerialNumberGenV2Test {

    @Test
    public void serialNumberV3GetsAUUIDAndIsReadBack() throws Exception {
        // Two components are used, and only one of them has a V2 counterpart, so the V2 view below
        // shows components being dropped.
        SerialNumberV3 sn = SerialNumberV3.newBuilder()
                .setCustomerName("customer " + UUID.randomUUID())
                .setContractNumber("C-3")
                .setStartDate("20260101")
                .addCompList(CompFactory.buildComp(CompTypeV3.HADOOP, 10, LicTypeV3.COMMERCIAL, LicEditionV3.ENTERPRISE, 12))
                .addCompList(CompFactory.buildComp(CompTypeV3.STUDIO, 3, LicTypeV3.COMMERCIAL, LicEditionV3.WAREHOUSE, 12))
                .build();
        String uuid = SerialNumberGenV2.genSerialNumber(sn);
        assertNotNull(uuid);
        // Equal input maps to the same UUID rather than creating a second record.
        assertEquals(uuid, SerialNumberGenV2.genSerialNumber(sn));
        assertEquals(sn, SerialNumberGenV2.getSerialNumberV3ByUUID(uuid));

        Map<String, CompLicInfoV3> comps = SerialNumberGenV2.serialNumberV3ToCompMap(uuid);
        // The map is keyed by type name and keeps the order of the component list.
        assertEquals(Arrays.asList("HADOOP", "STUDIO"), Arrays.asList(comps.keySet().toArray()));
        assertEquals(3, comps.get("STUDIO").getCompSize());

        SerialNumberV2 v2 = SerialNumberGenV2.getSerialNumberV2ByUUID(uuid);
        assertEquals(sn.getCustomerName(), v2.getCustomerName());
        // The V2 view keeps HADOOP with its size, type, edition and period, while STUDIO has no V2
        // type and is left out.
        assertEquals(Arrays.asList(new CompLicInfoV2(CompTypeV2.HADOOP, 10, LicTypeV2.COMMERCIAL, LicEditionV2.ENTERPRISE, 12)), v2.getCompList());
    }

    @Test
    public void serialNumberV2GetsAUUIDAndIsReadBack() throws Exception {
        // The first component uses the version 0 constructor, which takes no edition, and the
        // second carries an explicit SUBSCRIPTION edition.
        SerialNumberV2 sn = new SerialNumberV2("customer " + UUID.randomUUID(), "C-2", "20260101", Arrays.asList(
                new CompLicInfoV2(0, CompTypeV2.HADOOP, 8, LicTypeV2.EVALUATION, 3),
                new CompLicInfoV2(CompTypeV2.MIDAS, 4, LicTypeV2.COMMERCIAL, LicEditionV2.SUBSCRIPTION, 12)));
        String uuid = SerialNumberGenV2.genSerialNumber(sn);
        assertEquals(uuid, SerialNumberGenV2.genSerialNumber(sn));

        SerialNumberV2 read = SerialNumberGenV2.getSerialNumberV2ByUUID(uuid);
        assertEquals(sn.getCustomerName(), read.getCustomerName());
        assertEquals("C-2", read.getContractNumber());
        assertEquals("20260101", read.getStartDate());
        assertEquals(sn.getCompList(), read.getCompList());
        // The V2 component map is keyed by the CompTypeV2 enum, not by name.
        assertEquals(sn.getCompList().get(1), SerialNumberGenV2.serialNumberV2ToCompMap(uuid).get(CompTypeV2.MIDAS));

        SerialNumberV3 v3 = SerialNumberGenV2.getSerialNumberV3ByUUID(uuid);
        assertEquals(2, v3.getCompListCount());
        // the version 0 component has no edition and takes the V3 default
        assertEquals(LicEditionV3.STANDARD, v3.getCompList(0).getLicEdition());
        assertEquals(LicTypeV3.COMMERCIAL, v3.getCompList(1).getLicType());

        assertNull(SerialNumberGenV2.getSerialNumberV3ByUUID("unknown"));
        assertNull(SerialNumberGenV2.getSerialNumberV2ByUUID("unknown"));
        assertNull(SerialNumberGenV2.serialNumberV3ToCompMap("unknown"));
    }
}
