/*
 * Checks a Base64 license string against a server key and, when it passes, recovers the license
 * data. getLicenseInfo first runs validateLicense, which decodes the string and reads a
 * LicEnvelope through a class-filtered object stream. validateLicense then checks the envelope's
 * RSA signature, decrypts the Blowfish-encrypted payload with the keys resolved from the server
 * key, and compares that key with the one stored in the license. getLicenseInfo then checks the
 * clock, repeats the decode, signature and decrypt steps itself, optionally matches the serial
 * number, and maps each failure to an error code in LicInfoWithErrorCodeV2.
 */
package dnw.srvlic.licver.v2;

import dnw.srvlic.crypto.Base64Coder;
import dnw.srvlic.crypto.BlowFishCoder;
import dnw.srvlic.crypto.RSACoder;
import dnw.srvlic.info.LicEnvelope;
import dnw.srvlic.info.v2.LicInfoV2;
import dnw.srvlic.info.v2.LicInfoWithErrorCodeV2;
import dnw.srvlic.info.v2.LicVeriErrorCodeV2;
import dnw.srvlic.utils.LicUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This is used to validate the license with server key and license key
 */
public class LicVerifierV2 {

	private static final Logger LOG = Logger
			.getLogger("org.apache.hadoop.util.StringUtils");

	/***
	 * 2014.1.1
	 */
	private static final long LEGAL_TIME = 1388505600000l;

    /**
     * Same as the three-argument form with a null serial number, so the serial check is skipped.
     */
    public static LicInfoWithErrorCodeV2 getLicenseInfo(String licenseString, String serverKey)
    {
        return getLicenseInfo(licenseString, serverKey, null);
    }

	/***
	 * Get the license info from license string and server key
	 * @param licenseString license string information
     * @param serverKey server key
	 * @return The license information with error code E0 if successed, otherwise the error code without license info;
	 */
    public static LicInfoWithErrorCodeV2 getLicenseInfo(String licenseString, String serverKey, String serialNumber)
	{
		// Null or empty inputs fail here with E1 before any decoding is attempted.
		if(!checkServerkeyLicense(licenseString,serverKey))
		{
			LOG.warn("WARNING: License or server key is invalid.");
			return new LicInfoWithErrorCodeV2(null, LicVeriErrorCodeV2.E1);
		}
		
		// Any failure inside validateLicense, including a server key that does not match the one
		// stored in the license, is reported as E2. This check runs before the clock check, so it
		// takes priority over E4.
		if(!validateLicense(licenseString, serverKey))
		{
            return new LicInfoWithErrorCodeV2(null, LicVeriErrorCodeV2.E2);
		}

		// A system clock earlier than LEGAL_TIME yields E4 even for an otherwise good license.
		if(System.currentTimeMillis() < LEGAL_TIME)
		{
			LOG.warn("WARNGING: Current cluster time is not legal.");
			return new LicInfoWithErrorCodeV2(null, LicVeriErrorCodeV2.E4);
		}
		
		byte[] licenseEnvelopeByte = null;
		try {
			licenseEnvelopeByte = Base64Coder.base64Decoder(licenseString);
		} catch (IOException e) {
			LOG.warn("WARNGING: Decode license failed with "+e.toString()+" \nDetailed Callstack: "+LicUtils.stringifyException(e));
            return new LicInfoWithErrorCodeV2(null, LicVeriErrorCodeV2.E1);
		}

		// readEnvelope logs its own error and returns null, so no extra warning is needed here.
		LicEnvelope le = readEnvelope(licenseEnvelopeByte);
		if(le == null)
		{
            return new LicInfoWithErrorCodeV2(null, LicVeriErrorCodeV2.E1);
		}

		// The signature covers the still-encrypted payload bytes, so it is checked before any
		// decryption.
		if(!verifyLicense(le.getLicenseInfoBFBytes(), le.getSignBytes()))
		{
			LOG.warn("WARNING: Verify license failed with sign.");
            return new LicInfoWithErrorCodeV2(null, LicVeriErrorCodeV2.E1);
		}
		
		List<byte[]> serverKeyBytesList = null;
		try
		{
		    // One server key string may resolve to several keys, and the whole list is handed to
		    // the decryptor together.
		    serverKeyBytesList = LicUtils.resolveMultiServerKey(serverKey);
		}
		catch(IOException e)
		{
			LOG.warn("WARNING: Resolve multi server key failed with "+e.toString()+" \nDetailed Callstack: "+LicUtils.stringifyException(e));
		    return new LicInfoWithErrorCodeV2(null, LicVeriErrorCodeV2.E1);
		}
			
		if(serverKeyBytesList==null || serverKeyBytesList.size()==0)
		{
			LOG.warn("WARNING: Can not get valid server key!");
			return new LicInfoWithErrorCodeV2(null, LicVeriErrorCodeV2.E1);
		}
		
		byte[] LicenseInfoBytes = null;
		try 
		{
			LicenseInfoBytes = BlowFishCoder.blowFishDecrypt(serverKeyBytesList, le.getLicenseInfoBFBytes());
		} catch (Exception e)
		{
			LOG.warn("WARNGING: Decrypt the license with server key failed with "+e.toString()+" \nDetailed Callstack: "+LicUtils.stringifyException(e));
		    return new LicInfoWithErrorCodeV2(null, LicVeriErrorCodeV2.E1);
		}

		// If the decrypted object is not a LicInfoV2, the cast throws ClassCastException, which
		// this method does not catch.
		LicInfoV2 licenseInfo = (LicInfoV2) LicUtils.bytesToObject(LicenseInfoBytes);

        // A null or empty serialNumber skips the check. Otherwise an exact, case-sensitive match
        // with the license's serial number is required, or E3 is returned.
        if(serialNumber != null && serialNumber.length() > 0)
        {
            if(!serialNumber.equals(licenseInfo.getSerialNumber()))
            {
                LOG.warn("WARNING: Verify failed. The license's SerialNumber["+licenseInfo.getSerialNumber()+"] is mismatched with Serial Number["+serialNumber+"].");
                return new LicInfoWithErrorCodeV2(null, LicVeriErrorCodeV2.E3);
            }
        }
		
		return new LicInfoWithErrorCodeV2(licenseInfo, LicVeriErrorCodeV2.E0);
	}

    /**
     * Returns true only when every step from decoding through decryption succeeds and
     * compareServerKey accepts the given key against the license's stored key. Each failure is
     * logged where it occurs and yields false rather than an exception.
     */
    public static boolean validateLicense(String licenseString, String serverKey)
    {
        if(!checkServerkeyLicense(licenseString, serverKey))
        {
            return false;
        }

        byte[] licenseEnvelopeByte = null;

        try {
            licenseEnvelopeByte = Base64Coder.base64Decoder(licenseString);
        } catch (IOException e) {
            LOG.warn("WARNING: Decode the license info failed with " + e.toString() + " \nDetailed Callstack: "
                    + LicUtils.stringifyException(e));
            return false;
        }

        LicEnvelope le = readEnvelope(licenseEnvelopeByte);
        if (le == null) {
            return false;
        }

        if (!verifyLicense(le.getLicenseInfoBFBytes(), le.getSignBytes())) {
            LOG.warn("WARNING: Verify the licnese with sign failed.");
            return false;
        }

        List<byte[]> serverKeyBytesList = null;
        try {
            serverKeyBytesList = LicUtils.resolveMultiServerKey(serverKey);
        } catch (IOException e) {
            LOG.warn("WARNGING: Resolve multi server key failed with " + e.toString() + " \nDetailed Callstack: "
                    + LicUtils.stringifyException(e));
            return false;
        }

        if (serverKeyBytesList == null || serverKeyBytesList.size() == 0) {
            LOG.warn("WARNGING: Can not get valid server key!");
            return false;
        }

        byte[] LicenseInfoBytes = null;
        try {
            LicenseInfoBytes = BlowFishCoder.blowFishDecrypt(serverKeyBytesList, le.getLicenseInfoBFBytes());
        } catch (Exception e) {
            LOG.warn("WARNGING: Decrypt the license failed with " + e.toString() + " \nDetailed Callstack: "
                    + LicUtils.stringifyException(e));
            return false;
        }

        LicInfoV2 licenseInfo = (LicInfoV2) LicUtils.bytesToObject(LicenseInfoBytes);

        return LicUtils.compareServerKey(serverKey, licenseInfo.getServerKey());
    }

	/**
	 * The public key is initialized on every call before verifying. An exception from either step
	 * is logged and turned into false, so callers only ever see a boolean.
	 */
	public static boolean verifyLicense(byte[] data, byte[] sign)
	{
		boolean verifyResult = false;
		
		try {
			RSACoder.initRSAPublicKey();
		} catch (Exception e) {
			LOG.warn("WARNGING: Init the public key failed with "+e.toString()+" \nDetailed Callstack: "+LicUtils.stringifyException(e));
			return false;
		}
		
		try {
			verifyResult = RSACoder.verifySignWithRSA(data, sign);
		} catch (Exception e) {
			LOG.warn("WARNGING: Verify the signature failed with "+e.toString()+" \nDetailed Callstack: "+LicUtils.stringifyException(e));
			return false;
		}
		return verifyResult;

	}
	
	/**
	 * Returns the single LicEnvelope read from the bytes, or null on any exception, including a
	 * rejected class or a failed cast.
	 */
	private static LicEnvelope readEnvelope(byte[] bytes)
	{
		try {
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes)) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					Class<?> c = super.resolveClass(desc);
					// Only byte arrays and classes that LicEnvelope can be assigned to, namely
					// LicEnvelope itself and its supertypes, may appear in the stream. Any other
					// class aborts the read with InvalidClassException before an instance of it is
					// created.
					if (c != byte[].class && !c.isAssignableFrom(LicEnvelope.class)) {
						throw new InvalidClassException(desc.getName(), "unexpected class in license envelope");
					}
					return c;
				}
			};
			try {
				return (LicEnvelope) in.readObject();
			} finally {
				// The stream is closed whether the read succeeds or throws.
				in.close();
			}
		} catch (Exception e) {
			LOG.warn("WARNGING: Read the license envelope failed with "+e.toString()+" \nDetailed Callstack: "+LicUtils.stringifyException(e));
			return null;
		}
	}

	private static boolean checkServerkeyLicense(String licenseString, String serverKey)
	{
		// A null or zero-length value in either argument fails, while whitespace-only strings pass
		// this check.
		if(licenseString==null || licenseString.length()<=0 || serverKey==null|| serverKey.length()<=0)
			return false;
		
		return true;
	}

}
