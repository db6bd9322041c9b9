/*
 * Checks that the V2 and V3 verifiers reject bad input with error code E1 for an empty or null
 * license or server key, and with E2 for an undecodable envelope or a failed signature, and that
 * no license info is returned. The tests also pin the crypto helpers the verifiers rely on.
 * forgedLicense builds a license that is well formed but carries a zero-filled 256-byte signature:
 * the info is Blowfish-encrypted under KEY_A and the envelope is serialized and then
 * Base64-encoded. The V3 verifier receives the license with a "3|" prefix. The signature test
 * observes how far verification got by capturing log messages.
 */
package dnw.srvlic.licver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dnw.srvlic.crypto.BlowFishCoder;
import dnw.srvlic.info.LicEnvelope;
import dnw.srvlic.info.v2.LicInfoWithErrorCodeV2;
import dnw.srvlic.info.v2.LicVeriErrorCodeV2;
import dnw.srvlic.info.v3.LicInfoWithErrorCodeV3;
import dnw.srvlic.licver.v2.LicVerifierV2;
import dnw.srvlic.licver.v3.LicVerifierV3;
import dnw.srvlic.utils.LicUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class LicVerifierTest {
    private static final byte[] KEY_A = "server-key-A".getBytes(StandardCharsets.UTF_8);
    private static final byte[] KEY_B = "server-key-B".getBytes(StandardCharsets.UTF_8);
    /**
     * Verifiers receive keys Base64-encoded, so the raw KEY_A bytes are encoded here.
     */
    private static final String SERVER_KEY = b64(KEY_A);

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * Uses the JCE default Blowfish transformation, whose mode and padding must match what
     * BlowFishCoder decrypts for the round-trip test to pass.
     */
    private static byte[] blowfish(byte[] key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("Blowfish");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "Blowfish"));
        return cipher.doFinal(data);
    }

    /** A well-formed license string whose signature was not made with the project's key. */
    private static String forgedLicense() throws Exception {
        byte[] info = blowfish(KEY_A, "license info".getBytes(StandardCharsets.UTF_8));
        // The envelope deserializes normally, so any rejection must come from the signature step.
        return b64(LicUtils.objectToBytes(new LicEnvelope(info, new byte[256])));
    }

    @Test
    public void verifiersRefuseALicenseNotSignedWithTheProjectKey() throws Exception {
        String license = forgedLicense();
        LicInfoWithErrorCodeV2 v2 = LicVerifierV2.getLicenseInfo(license, SERVER_KEY, "SN");
        assertEquals(LicVeriErrorCodeV2.E2, v2.getErrorCode());
        assertNull(v2.getLicenseInfo());
        // The V3 entry point takes the "3|" prefix, yet it reports the same V2 error code.
        LicInfoWithErrorCodeV3 v3 = LicVerifierV3.getLicenseInfo("3|" + license, SERVER_KEY);
        assertEquals(LicVeriErrorCodeV2.E2, v3.getErrorCode());
        assertNull(v3.getLicenseInfo());
        assertFalse(LicVerifierV2.validateLicense(license, SERVER_KEY));
        assertFalse(LicVerifierV3.validateLicense(license, SERVER_KEY));
        // verifyLicense returns false rather than throwing on arbitrary bytes and mismatched
        // lengths.
        assertFalse(LicVerifierV2.verifyLicense(new byte[] {1, 2}, new byte[256]));
        assertFalse(LicVerifierV3.verifyLicense(new byte[] {1, 2}, new byte[] {3}));
    }

    @Test
    public void emptyLicenseOrServerKeyGivesE1() {
        // Empty and null are treated alike, whether in the license or the server key position.
        for (String[] args : new String[][] {{"", SERVER_KEY}, {null, SERVER_KEY}, {"abc", ""}, {"abc", null}}) {
            assertEquals(LicVeriErrorCodeV2.E1, LicVerifierV2.getLicenseInfo(args[0], args[1]).getErrorCode());
            assertEquals(LicVeriErrorCodeV2.E1, LicVerifierV3.getLicenseInfo(args[0], args[1]).getErrorCode());
        }
    }

    @Test
    public void unreadableEnvelopeGivesE2() {
        String notBase64 = "not*base64!";
        // A serialized Date is valid Base64 and valid Java serialization but not a LicEnvelope, so
        // it ends in the same E2 as text that is not Base64.
        String otherClass = b64(LicUtils.objectToBytes(new Date()));
        for (String license : Arrays.asList(notBase64, otherClass)) {
            assertEquals(LicVeriErrorCodeV2.E2, LicVerifierV2.getLicenseInfo(license, SERVER_KEY).getErrorCode());
            assertEquals(LicVeriErrorCodeV2.E2, LicVerifierV3.getLicenseInfo(license, SERVER_KEY).getErrorCode());
        }
    }

    @Test
    public void wrappedLicenseStringsReachTheSignatureCheck() throws Exception {
        final List<String> messages = new ArrayList<String>();
        // The appender records rendered messages on the logger named here. The warning seen there
        // is the only evidence that verification reached the signature step.
        AppenderSkeleton appender = new AppenderSkeleton() {
            protected void append(LoggingEvent event) {
                messages.add(event.getRenderedMessage());
            }

            public void close() {}

            public boolean requiresLayout() {
                return false;
            }
        };
        Logger logger = Logger.getLogger("org.apache.hadoop.util.StringUtils");
        logger.addAppender(appender);
        try {
            String license = forgedLicense();
            // The line break inserted after 40 characters and the trailing newline mimic a wrapped
            // license. The exactly two warnings asserted later, one per verifier, show that both
            // decoded the wrapped text anyway.
            String wrapped = license.substring(0, 40) + "\r\n" + license.substring(40) + "\n";
            LicVerifierV3.getLicenseInfo("3|" + wrapped, SERVER_KEY);
            LicVerifierV2.getLicenseInfo(wrapped, SERVER_KEY);
        } finally {
            logger.removeAppender(appender);
        }
        assertEquals(Arrays.asList("WARNING: Verify the licnese with sign failed.", "WARNING: Verify the licnese with sign failed."), messages);
    }

    @Test
    public void blowFishDecryptAppliesTheServerKeysFromLastToFirst() throws Exception {
        byte[] plain = "license info".getBytes(StandardCharsets.UTF_8);
        // KEY_A is applied first and KEY_B second, so the list [A, B] decrypts by undoing B first.
        // The reversed list has to throw.
        byte[] encrypted = blowfish(KEY_B, blowfish(KEY_A, plain));
        assertArrayEquals(plain, BlowFishCoder.blowFishDecrypt(Arrays.asList(KEY_A, KEY_B), encrypted));
        try {
            BlowFishCoder.blowFishDecrypt(Arrays.asList(KEY_B, KEY_A), encrypted);
            fail("a wrong key decrypts");
        } catch (Exception expected) {
        }
    }

    @Test
    public void multiServerKeysAreSortedBeforeUse() throws Exception {
        // The keys are given B first. resolveMultiServerKey decodes them and returns them sorted
        // with A first, and it returns null for an empty string.
        String keys = b64(KEY_B) + "," + b64(KEY_A);
        List<byte[]> resolved = LicUtils.resolveMultiServerKey(keys);
        assertEquals(2, resolved.size());
        assertArrayEquals(KEY_A, resolved.get(0));
        assertArrayEquals(KEY_B, resolved.get(1));
        assertNull(LicUtils.resolveMultiServerKey(""));
        // compareServerKey ignores order but needs the same set of keys, and a null side gives
        // false.
        assertTrue(LicUtils.compareServerKey(keys, b64(KEY_A) + "," + b64(KEY_B)));
        assertFalse(LicUtils.compareServerKey(keys, b64(KEY_A)));
        assertFalse(LicUtils.compareServerKey(null, keys));
    }
}
