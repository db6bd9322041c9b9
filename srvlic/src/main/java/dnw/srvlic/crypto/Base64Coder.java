package dnw.srvlic.crypto;

import java.io.IOException;
import java.util.Base64;

public class Base64Coder {

    /**
     * Line breaks are dropped before decoding, so a license string may be wrapped.
     */
    public static byte[] base64Decoder(String str) throws IOException {
        try {
            return Base64.getDecoder().decode(str.replaceAll("[\r\n]", ""));
        } catch (IllegalArgumentException e) {
            throw new IOException("Not a Base64 string: " + e.getMessage(), e);
        }
    }
}
