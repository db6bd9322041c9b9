package dnw.srvlic.info.v2;

import dnw.srvlic.utils.LicUtils;

/**
 * A component as shown to a user; the edition of an express license reads EXPRESS.
 */
public class DisplayCompLicInfoV2 {
    private CompLicInfoV2 comp;
    private boolean isExpressEdition;

    public DisplayCompLicInfoV2(CompLicInfoV2 comp, boolean isExpressEdition) {
        this.comp = comp;
        this.isExpressEdition = isExpressEdition;
    }

    @Override
    public String toString() {
        return "CompType: " + comp.getCompType() + ", CompSize: " + comp.getCompSize() + ", LicType: " + comp.getLicType()
                + ", LicEdition: " + (isExpressEdition ? LicUtils.EXPRESS_EDITION : comp.getLicEdition());
    }
}
