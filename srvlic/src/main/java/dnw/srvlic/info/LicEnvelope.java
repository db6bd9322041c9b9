package dnw.srvlic.info;

import java.io.Serializable;

/**
 * What a license string carries once Base64-decoded: the Blowfish-encrypted license info and the
 * RSA signature over it. The fields stay byte arrays only, because the verifiers refuse every other
 * class while reading an envelope.
 */
public class LicEnvelope implements Serializable {
    private static final long serialVersionUID = 1L;

    private byte[] licenseInfoBFBytes;
    private byte[] signBytes;

    public LicEnvelope(byte[] licenseInfoBFBytes, byte[] signBytes) {
        this.licenseInfoBFBytes = licenseInfoBFBytes;
        this.signBytes = signBytes;
    }

    public byte[] getLicenseInfoBFBytes() {
        return licenseInfoBFBytes;
    }

    public byte[] getSignBytes() {
        return signBytes;
    }
}
