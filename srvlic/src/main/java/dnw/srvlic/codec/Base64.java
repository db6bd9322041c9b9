/*
 * Thin wrappers over the JDK's standard Base64 codec; decoding rejects malformed input with
 * IllegalArgumentException.
 */
package dnw.srvlic.codec;

public class Base64 {

    public static String encodeBase64String(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decodeBase64(String data) {
        return java.util.Base64.getDecoder().decode(data);
    }
}
