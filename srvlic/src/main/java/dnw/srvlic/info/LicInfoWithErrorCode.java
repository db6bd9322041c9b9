package dnw.srvlic.info;

import dnw.srvlic.info.v2.LicVeriErrorCodeV2;

/**
 * A license of either version together with the outcome of verifying it.
 */
public interface LicInfoWithErrorCode<T> {

    T getLicenseInfo();

    LicVeriErrorCodeV2 getErrorCode();
}
