package dnw.srvlic.licver.v3;

import dnw.srvlic.crypto.Base64Coder;
import dnw.srvlic.crypto.BlowFishCoder;
import dnw.srvlic.crypto.RSACoder;
import dnw.srvlic.info.LicEnvelope;
import dnw.srvlic.info.v2.LicVeriErrorCodeV2;
import dnw.srvlic.info.v3.LicInfoV3OuterClass;
import dnw.srvlic.info.v3.LicInfoWithErrorCodeV3;
import dnw.srvlic.utils.LicUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This is used to validate the license with server key and license key for license version 3
 */
public class LicVerifierV3 {

    private static final Logger LOG = Logger.getLogger("org.apache.hadoop.util.StringUtils");

    /**
     * Same threshold as V2. A clock earlier than this makes getLicenseInfo return E4.
     */
    private static final long LEGAL_TIME = 1388505600000l;

    /***
     * Get the license info from license string and server key
     * @param licenseString license string information
     * @param serverKey server key
     * @return The license information with error code E0 if successed, otherwise the error code without license info;
     */
    public static LicInfoWithErrorCodeV3 getLicenseInfo(String licenseString,String serverKey)
    {
    	// A null serial number skips the serial number check.
    	return getLicenseInfo(licenseString,serverKey,null);
    }
    
    /**
     * Uses the V2 error codes in the same order: E1 for empty or unreadable input, E2 when
     * validation fails, E4 when the clock is too early, E3 when the serial number does not match,
     * and E0 on success.
     */
    public static LicInfoWithErrorCodeV3 getLicenseInfo(String licenseString,String serverKey, String serialNumber)
    {
    	//Validate the current license
    	if(LicUtils.stringIsNull(licenseString) || LicUtils.stringIsNull(serverKey))
    	{
    		LOG.warn("WARNING: License or server key is invalid.");
			return new LicInfoWithErrorCodeV3(null, LicVeriErrorCodeV2.E1);
    	}
    	
		//Remove the "3|" version prefix if present
    	if(licenseString.startsWith("3|"))
    	{
    		// Only one leading "3|" is removed. For example, "3|ABC" becomes "ABC".
    		licenseString = licenseString.substring(2);
    	}
    	
    	//Remove the new-line and carriage-return
    	licenseString = licenseString.replaceAll("[\n\r]", "");
    	
    	// The prefix and line breaks must be stripped before this point, because validateLicense
    	// and readLicenseFromString pass the string on unchanged. For example, "ABC\r\nDEF"
    	// reaches them as "ABCDEF". Callers that use validateLicense directly must clean the
    	// string themselves.
    	if(!validateLicense(licenseString, serverKey))
    	{
    		return new LicInfoWithErrorCodeV3(null, LicVeriErrorCodeV2.E2);
    	}
    	
    	// This runs after validation, so a bad license reports E2 even when the clock is also
    	// wrong.
    	if(System.currentTimeMillis()<LEGAL_TIME)
    	{
    		LOG.warn("WARNGING: Current cluster time is not legal.");
    		return new LicInfoWithErrorCodeV3(null, LicVeriErrorCodeV2.E4);
    	}
    	
    	//Get the license info from license string;
    	LicInfoV3OuterClass.LicInfoV3 licenseInfo = readLicenseFromString(licenseString, serverKey);
    	
    	//If the license info is NULL after the parse, the license will be not valid!
    	if(licenseInfo == null)
    	{
    		// A null result covers a failure in decoding, the envelope, the signature, the server
    		// key, decryption or parsing.
    		return new LicInfoWithErrorCodeV3(null, LicVeriErrorCodeV2.E1);
    	}
    	
		//If a serial number is given, it must match the one in the license
		if(serialNumber != null && serialNumber.length()>0)
		{
			if(!serialNumber.equals(licenseInfo.getSerialNumber()))
			{
				LOG.warn("WARNING: Verify failed. The license's SerialNumber["+licenseInfo.getSerialNumber()+"] is mismatched with Serial Number["+serialNumber+"].");
				return new LicInfoWithErrorCodeV3(null, LicVeriErrorCodeV2.E3);
			}
		}

        return new LicInfoWithErrorCodeV3(licenseInfo, LicVeriErrorCodeV2.E0);
    }

    /***
     * Check the server key is valid with license
     * @param licenseString license string information
     * @param serverKey server key
     * @return true if the license matches the server key
     */
    public static boolean validateLicense(String licenseString, String serverKey)
    {   	        
    	// Empty input fails here without being decoded.
    	if(LicUtils.stringIsNull(licenseString) || LicUtils.stringIsNull(serverKey))
    	{
    		return false;
    	}
    	
        //Get the license info from license string;
        LicInfoV3OuterClass.LicInfoV3 licenseInfo = readLicenseFromString(licenseString, serverKey);
        
        if(licenseInfo == null)
        {
        	return false;
        }

        // A license that decrypts and parses still fails unless its embedded server key matches
        // the supplied one.
        return LicUtils.compareServerKey(serverKey, licenseInfo.getServerKey());
    }

    /**
     * Runs decode, envelope read, signature check, key resolution, decryption and protobuf parse
     * in that order. Returns null at the first step that fails.
     */
    private static LicInfoV3OuterClass.LicInfoV3 readLicenseFromString(String licenseString, String serverKey)
    {
        byte[] licenseEnvelopeByte = null;

        //Decode the envelope bytes from the license string
        try {
            licenseEnvelopeByte = Base64Coder.base64Decoder(licenseString);
        } catch (IOException e) {
            LOG.warn("WARNING: Decode the license info failed with " + e.toString() + " \nDetailed Callstack: "
                            + LicUtils.stringifyException(e));
            return null;
        }

        // The signature is checked over the encrypted payload, so a changed envelope is rejected
        // before any server key is used.
        LicEnvelope le = readEnvelope(licenseEnvelopeByte);
        if (le == null) {
            return null;
        }

        //Check the integrity of the license by its signature;
        if (!verifyLicense(le.getLicenseInfoBFBytes(), le.getSignBytes())) {
            LOG.warn("WARNING: Verify the licnese with sign failed.");
            return null;
        }

        List<byte[]> serverKeyBytesList = null;
        try {
            serverKeyBytesList = LicUtils.resolveMultiServerKey(serverKey);
        } catch (IOException e) {
            LOG.warn("WARNGING: Resolve multi server key failed with " + e.toString() + " \nDetailed Callstack: "
                            + LicUtils.stringifyException(e));
            return null;
        }

        if (serverKeyBytesList == null || serverKeyBytesList.size() == 0) {
            LOG.warn("WARNGING: Can not get valid server key!");
            return null;
        }

        //Decrypt the license information with the server keys
        byte[] LicenseInfoBytes = null;
        try {
            // Any exception from decryption gives null.
            LicenseInfoBytes = BlowFishCoder.blowFishDecrypt(serverKeyBytesList, le.getLicenseInfoBFBytes());
        } catch (Exception e) {
            LOG.warn("WARNGING: Decrypt the license failed with " + e.toString() + " \nDetailed Callstack: "
                            + LicUtils.stringifyException(e));
            return null;
        }
        
        LicInfoV3OuterClass.LicInfoV3 licenseInfo = null;

        try {
        	// The decrypted bytes must parse as a LicInfoV3 message. A parse failure gives null,
        	// and only the exception message is logged.
        	licenseInfo = LicInfoV3OuterClass.LicInfoV3.parseFrom(LicenseInfoBytes);
		} catch (Exception e) {
			LOG.warn("WARNGING: convert the license failed whth "+e.getMessage());
			return null;
		}     
		    
        return licenseInfo;    	
    }

    private static LicEnvelope readEnvelope(byte[] bytes)
    {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes)) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    Class<?> c = super.resolveClass(desc);
                    // Only byte[] and LicEnvelope or its supertypes are resolved. Any other class
                    // aborts the read, and readEnvelope then returns null.
                    if (c != byte[].class && !c.isAssignableFrom(LicEnvelope.class)) {
                        throw new InvalidClassException(desc.getName(), "unexpected class in license envelope");
                    }
                    return c;
                }
            };
            try {
                return (LicEnvelope) in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            LOG.warn("WARNGING: Read the license envelope failed with " + e.toString() + " \nDetailed Callstack: "
                            + LicUtils.stringifyException(e));
            return null;
        }
    }

    /**
     * To verify the data and signature is valid
     * @param data the buffer of the original data
     * @param sign the buffer of the signature
     * @return if the return is TRUE, the data is valid, otherwise it is invalid!
     */
    public static boolean verifyLicense(byte[] data, byte[] sign) {
        // The public key is initialised on every call. Exceptions are logged and turned into
        // false.
        boolean verifyResult = false;

        try {
            RSACoder.initRSAPublicKey();
        } catch (Exception e) {
            LOG.warn("WARNGING: Init the public key failed with " + e.toString() + " \nDetailed Callstack: "
                            + LicUtils.stringifyException(e));
            return false;
        }

        try {
            verifyResult = RSACoder.verifySignWithRSA(data, sign);
        } catch (Exception e) {
            LOG.warn("WARNGING: Verify the signature failed with " + e.toString() + " \nDetailed Callstack: "
                            + LicUtils.stringifyException(e));
            return false;
        }
        return verifyResult;

    }
}
