package dnw.srvlic.crypto;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BlowFishCoder {
    private static final String ALGORITHM = "Blowfish";

    /**
     * A license for several servers was encrypted with each server key in list order, so the keys
     * are applied here from last to first. A wrong key throws.
     */
    public static byte[] blowFishDecrypt(List<byte[]> keys, byte[] data) throws Exception {
        byte[] result = data;
        for (int i = keys.size() - 1; i >= 0; i--) {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys.get(i), ALGORITHM));
            result = cipher.doFinal(result);
        }
        return result;
    }
}
