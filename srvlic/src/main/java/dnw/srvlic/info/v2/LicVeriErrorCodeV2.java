/*
 * Lists the V2 license verification outcomes, each holding a Chinese message and an English
 * message. E0 is the success case, and E1 through E5 each name one kind of failure; getCnValue and
 * getEnValue return the two texts of a constant unchanged.
 */
package dnw.srvlic.info.v2;

public enum LicVeriErrorCodeV2 {
    E0("验证通过", "Verify successfully."),
    E1("验证失败，许可证或机器码无效", "Verify failed. The license or the server key is invalid."),
    E2("验证失败，许可证与机器码不匹配", "Verify failed. The license is mismatched with Server Key."),
    E3("验证失败，许可证与序列号不匹配", "Verify failed. The license is mismatched with Serial Number."),
    E4("验证失败，集群时间不规范", "Verify failed. The cluster time is not legal."),
    E5("验证失败，未知的License 类型", "Verify failed. unknow license info type");

    private String cnValue;
    private String enValue;

    LicVeriErrorCodeV2(String cnValue, String enValue) {
        this.cnValue = cnValue;
        this.enValue = enValue;
    }

    public String getCnValue() {
        return this.cnValue;
    }

    public String getEnValue() {
        return this.enValue;
    }
}
