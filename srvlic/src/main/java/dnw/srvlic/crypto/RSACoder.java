/*
 * initRSAPublicKey decodes the Base64 X.509 key text into the static publicKey, and
 * verifySignWithRSA checks SHA256withRSA signatures against it. The init call must therefore come
 * first, and the key field is shared by every caller in the JVM.
 */
package dnw.srvlic.crypto;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * Checks license signatures with the project's RSA public key. Only the public half is held here.
 */
public class RSACoder {
    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwBLp5bLBcAjQQErTuuh64nTvF3aFnDpXnJkEnelsmYo4lE8K4PlAvULo4EWUPCKeTBVGzSrLp3rSdzjEaymy7AA1BLuqYXm896FlT/uCj0uewjRmXYM+S7rRH9NcPXAaBhesenqLVc8HOdNwG1ibAVscBuy/ThewY0HqEUzRh1KIXfqZrpasbH7lrXsCdsFmxtbIg5yJdM6iEX3PaKp5mN07JYIrjYNcmU/4hsZhyRJbqlymxKy7NJQY6BMJ6pHrGT4iwf8PFjaGkMi5B5pgTVp7tP8YlD0PIsGIxYnWJURFTzgJa3z+g49TMivY7MI3pxuw2FlNdyqL2nyOrYSPeQIDAQAB";

    /**
     * Null until initRSAPublicKey runs; each later call replaces it with an equal key.
     */
    private static PublicKey publicKey;

    public static void initRSAPublicKey() throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY));
        publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec);
    }

    public static boolean verifySignWithRSA(byte[] data, byte[] sign) throws Exception {
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initVerify(publicKey);
        signature.update(data);
        // Returns false rather than throwing when a well-formed signature does not match the data.
        return signature.verify(sign);
    }
}
