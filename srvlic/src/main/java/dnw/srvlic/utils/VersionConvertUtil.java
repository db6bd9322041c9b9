/*
 * Translates license data between the V2 Java objects and the V3 protobuf messages in both
 * directions, for the whole license, its serial number and each component. The license and
 * serial-number converters hand each component to convertCompV2ToV3 or convertCompV3ToV2, which
 * map every enum by constant name through convertEnum. A component whose type has no same-named
 * constant on the other side, or, going V3 to V2, whose license type has none, is logged and
 * dropped rather than failing the whole conversion. Results can therefore hold fewer components
 * than the input, and a missing edition is filled with a per-type default.
 */
package dnw.srvlic.utils;

import dnw.srvlic.info.v2.CompLicInfoV2;
import dnw.srvlic.info.v2.CompLicInfoV2.CompTypeV2;
import dnw.srvlic.info.v2.CompLicInfoV2.LicEditionV2;
import dnw.srvlic.info.v2.CompLicInfoV2.LicTypeV2;
import dnw.srvlic.info.v2.LicInfoV2;
import dnw.srvlic.info.v2.SerialNumberV2;
import dnw.srvlic.info.v3.CompFactory;
import dnw.srvlic.info.v3.CompLicInfoV3OuterClass.CompLicInfoV3;
import dnw.srvlic.info.v3.CompTypeV3OuterClass.CompTypeV3;
import dnw.srvlic.info.v3.LicEditionV3OuterClass.LicEditionV3;
import dnw.srvlic.info.v3.LicInfoV3OuterClass.LicInfoV3;
import dnw.srvlic.info.v3.LicTypeV3OuterClass.LicTypeV3;
import dnw.srvlic.info.v3.SerialNumberV3OuterClass.SerialNumberV3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/*
  This util class was used to convert V3 to V2 vice verse
 */
public class VersionConvertUtil {

    private static final Logger LOG = Logger.getLogger(VersionConvertUtil.class);


    /**
     * Returns null for null input. The V3 comp map is keyed by the converted component's type
     * name, not by the V2 map key, so two V2 entries converting to the same type leave only the
     * last one put.
     */
    public static LicInfoV3 convertLicInfoV2ToV3(LicInfoV2 licenseInfo){
        if(licenseInfo == null) return null;

        LicInfoV3.Builder builder = LicInfoV3.newBuilder();
        builder.setClusterSize(licenseInfo.getClusterSize());
        builder.setServerKey(licenseInfo.getServerKey());
        builder.setDefaultLicense(licenseInfo.isDefaultLicense());

        // Generated protobuf setters throw on null, so these optional values are copied only when
        // present and otherwise keep the builder's default.
        if(licenseInfo.getSupportStartDay() != null){
            builder.setSupportStartDay(licenseInfo.getSupportStartDay());
        }

        if(licenseInfo.getSerialNumber() != null){
            builder.setSerialNumber(licenseInfo.getSerialNumber());
        }

        Map<CompTypeV2, CompLicInfoV2> compMap = licenseInfo.getCompMap();

        if(compMap != null && compMap.size() > 0){

            for(Map.Entry<CompTypeV2, CompLicInfoV2> entry : compMap.entrySet()){
                try{
                    CompLicInfoV3 compV3 = convertCompV2ToV3(entry.getValue());
                    if(compV3 == null) continue;
                    builder.putCompMap(compV3.getCompType(), compV3);
                }catch (Exception e){
                    LOG.info(String.format("convert v2 comp to v3 faild. message: %s", e.getMessage()));
                }
            }
        }

        return builder.build();

    }


    public static LicInfoV2 convertLicInfoV3ToV2(LicInfoV3 licInfo){
        if(licInfo == null) return null;
        LicInfoV2 licInfoV2 = new LicInfoV2();

        // set cluster size
        licInfoV2.setClusterSize(licInfo.getClusterSize());

        // set support start day
        licInfoV2.setSupportStartDay(licInfo.getSupportStartDay());

        // set Serial Key
        licInfoV2.setServerKey(licInfo.getServerKey());

        // set Serial Number
        licInfoV2.setSerialNumber(licInfo.getSerialNumber());

        licInfoV2.setDefaultLicense(licInfo.getDefaultLicense());

        // set comp info
        Map<String, CompLicInfoV3> compMap = licInfo.getCompMapMap();

        // LinkedHashMap keeps the V3 map's iteration order; a later component with the same V2
        // type replaces the earlier one.
        Map<CompTypeV2, CompLicInfoV2> compMapV2 = new LinkedHashMap<CompTypeV2, CompLicInfoV2>();
        if(compMap != null && compMap.size() > 0){
            for(Map.Entry<String, CompLicInfoV3> entry : compMap.entrySet()){
                try{
                    CompLicInfoV2 comp = convertCompV3ToV2(entry.getValue());
                    if(comp == null){
                        LOG.info(String.format("v3 comp %s convert to v2 faild.", entry.getKey()));
                        continue;
                    }
                    compMapV2.put(comp.getCompType(), comp);
                }catch (Exception e){
                    LOG.error(String.format("convert v2 comp to v3 faild. message: %s", e.getMessage()));
                }
            }
            // Set only when the V3 map had entries; an empty map leaves whatever compMap a new
            // LicInfoV2 starts with.
            licInfoV2.setCompMap(compMapV2);
        }

        return licInfoV2;
    }

    /**
     * comp and its comp type must be non-null. Returns null when the V2 type name has no
     * CompTypeV3 constant; the V3 message stores the type as its name string, which is also the
     * key used by convertLicInfoV2ToV3.
     */
    public static CompLicInfoV3 convertCompV2ToV3(CompLicInfoV2 comp){

        CompLicInfoV3.Builder builder = CompLicInfoV3.newBuilder();
        builder.setVersion(comp.getVersion());
        builder.setCompSize(comp.getCompSize());

        CompTypeV3 compType =  convertEnum(comp.getCompType().name(), CompTypeV3.class);

        if(compType == null){
            LOG.info(String.format("v2 comp %s convert to v3 faild.", comp.getCompType()));
            return null;
        }

        builder.setCompType(compType.name());

        builder.setLicType(convertEnum(comp.getLicType().name(), LicTypeV3.class));
        
        LicEditionV3 edition = null;
        
        if (comp.getLicEdition() != null) {
            edition = convertEnum(comp.getLicEdition().name(), LicEditionV3.class);
        }
        
        // The edition falls back to CompFactory's default for the type both when the V2 edition is
        // null and when its name has no V3 constant.
        if (edition == null) {
            edition = CompFactory.getDefaultEdition(compType);
        }
        
        builder.setLicEdition(edition);
        
        builder.setSupportPeriod(comp.getSupportPeriod());

        return builder.build();
    }


    /**
     * The V3 type string and the license type and edition enum names are each looked up by exact
     * name in the matching V2 enum.
     */
    public static CompLicInfoV2 convertCompV3ToV2(CompLicInfoV3 comp){

        CompTypeV2 compType = convertEnum(comp.getCompType(), CompTypeV2.class);
        LicTypeV2 licType = convertEnum(comp.getLicType().name(), LicTypeV2.class);
        LicEditionV2 edition = convertEnum(comp.getLicEdition().name(), LicEditionV2.class);

        // +++++++++++++ Default edition: MIDAS -> SUBSCRIPTION, INCEPTOR/HOLODESK/STREAMING/ARGODB -> ARGODB_REALTIME, others -> WAREHOUSE ++++++++
        // In addition, provide compatibility for inputting empty license edition for all new components
        if (edition == null && compType != null) {
            edition = getDefaultEditionV2(compType);
        }

        // Only type and license type are required; whenever the type matched, the edition has
        // already been defaulted, so it is not checked here.
        if(compType == null || licType == null){
            LOG.info(String.format("convert comp v2 to comp v3 faild, convert info: compType[%s -> %s], licType[%s -> %s], licEdition[%s -> %s]",
                    comp.getCompType(), compType, comp.getLicType().name(), licType, comp.getLicEdition().name(), edition));
            return null;
        }

        return new CompLicInfoV2(1, compType, comp.getCompSize(), licType, edition, comp.getSupportPeriod());

    }

    /**
     * Customer name, contract number and start date are copied as they are; components that do not
     * convert are left out of the list.
     */
    public static SerialNumberV2 convertSerialNumberV3ToV2(SerialNumberV3 serialNumberV3){
        String customerName = serialNumberV3.getCustomerName();
        String contractNumber = serialNumberV3.getContractNumber();
        String startDate = serialNumberV3.getStartDate();

        List<CompLicInfoV2> compList = new ArrayList<CompLicInfoV2>();
        List<CompLicInfoV3> compListV3 = serialNumberV3.getCompListList();

        if(compListV3 != null && compListV3.size() > 0){
            for(CompLicInfoV3 compV3 : compListV3){
                CompLicInfoV2 compV2 = convertCompV3ToV2(compV3);
                if(compV2 != null) compList.add(compV2);
            }
        }

        return new SerialNumberV2(customerName, contractNumber, startDate, compList);
    }


    public static SerialNumberV3 convertSerialNumberV2ToV3(SerialNumberV2 serialNumberV2){
        SerialNumberV3.Builder builder = SerialNumberV3.newBuilder();

        String customerName = serialNumberV2.getCustomerName();
        String contractNumber = serialNumberV2.getContractNumber();
        String startDate = serialNumberV2.getStartDate();

        List<CompLicInfoV3> compList = new ArrayList<CompLicInfoV3>();
        List<CompLicInfoV2> compListV2 = serialNumberV2.getCompList();

        if(compListV2 != null && compListV2.size() > 0){
            for(CompLicInfoV2 compV2 : compListV2){
                CompLicInfoV3 compV3 = convertCompV2ToV3(compV2);
                if(compV3 != null) compList.add(compV3);
            }
        }

        // Null V2 strings are skipped because protobuf setters reject null; those fields keep the
        // builder's default.
        if(customerName != null) builder.setCustomerName(customerName);
        if(contractNumber != null) builder.setContractNumber(contractNumber);
        if(startDate != null) builder.setStartDate(startDate);

        builder.addAllCompList(compList);

        return builder.build();
    }

    /**
     * Matches by exact, case-sensitive constant name via Enum.valueOf, so "MIDAS" gives
     * CompTypeV2.MIDAS while "midas" gives null. A null name and an unmatched name both yield
     * null, the latter with an error log, so callers test for null instead of catching.
     */
    public static <T extends Enum<T>> T convertEnum(String s, Class<T> tClass){
        try{
            if(s == null) return null;
            return Enum.valueOf(tClass, s);
        }catch (Exception e){
            LOG.error(String.format("convert enum value[%s] to class[%s] faild, message: %s", s, tClass, e.getMessage()));
            return null;
        }
    }

    /**
     * compType must be non-null, because a switch on a null enum throws. The callers check this
     * first.
     */
    public static LicEditionV2 getDefaultEditionV2(CompTypeV2 compType) {
        LicEditionV2 edition;
        switch (compType) {
            case MIDAS:
                edition = LicEditionV2.SUBSCRIPTION;
                break;
            case INCEPTOR:
            case HOLODESK:
            case STREAMING:
            case ARGODB:
                edition = LicEditionV2.ARGODB_REALTIME;
                break;
            default:
                edition = LicEditionV2.WAREHOUSE;
        }

        return edition;
    }

}
