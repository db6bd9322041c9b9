/*
 * Pairs a LicInfoV2 with the LicVeriErrorCodeV2 verdict for it; both are fixed at construction and
 * read back through the getters that make up the V2 form of the LicInfoWithErrorCode interface.
 */
package dnw.srvlic.info.v2;

import dnw.srvlic.info.LicInfoWithErrorCode;

public class LicInfoWithErrorCodeV2 implements LicInfoWithErrorCode<LicInfoV2> {

    private LicInfoV2 licenseInfo;
    private LicVeriErrorCodeV2 errorCode;

    public LicInfoWithErrorCodeV2(LicInfoV2 licenseInfo, LicVeriErrorCodeV2 errorCode) {
        this.licenseInfo = licenseInfo;
        this.errorCode = errorCode;
    }

    public LicVeriErrorCodeV2 getErrorCode() {
        return errorCode;
    }

    public LicInfoV2 getLicenseInfo() {
        return licenseInfo;
    }

}
