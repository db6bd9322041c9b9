/*
 * Pairs a LicInfoV3 record with a LicVeriErrorCodeV2 code so that one return value carries both;
 * the two are set in the constructor and only read after that.
 */
package dnw.srvlic.info.v3;

import dnw.srvlic.info.LicInfoWithErrorCode;
import dnw.srvlic.info.v2.LicVeriErrorCodeV2;
import dnw.srvlic.info.v3.LicInfoV3OuterClass.LicInfoV3;

/**
 * LicenseInfo和ErrorCode
 */
public class LicInfoWithErrorCodeV3 implements LicInfoWithErrorCode<LicInfoV3> {
	// ErrorCode
	private LicVeriErrorCodeV2 errorCode;
	// LicenseInfo
	private LicInfoV3 licenseInfo;

	public LicInfoWithErrorCodeV3(LicInfoV3 licenseInfo, LicVeriErrorCodeV2 errorCode) {
		this.errorCode = errorCode;
		this.licenseInfo = licenseInfo;
	}
	
	public LicInfoV3 getLicenseInfo() {
		return licenseInfo;
	}

	public LicVeriErrorCodeV2 getErrorCode() {
		return errorCode;
	}

}
