package dnw.srvlic.crypto;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts the license znodes' data (server key, serial number, start time, express
 * flag, status) with the key held here, so that what one program writes another reads back.
 */
public class LicCoder {
    private static final String ALGORITHM = "AES";
    private static final String KEY = "LicZnode-Key-v1!";

    private final SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM);

    public byte[] encrypt(byte[] data) throws Exception {
        return doFinal(Cipher.ENCRYPT_MODE, data);
    }

    public byte[] decrypt(byte[] data) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, data);
    }

    private byte[] doFinal(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, keySpec);
        return cipher.doFinal(data);
    }
}
