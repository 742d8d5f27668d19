/*
 * Carries a verification id together with a captcha image encoded as Base64 text.
 */
package com.pribero.playlive.bean;

public class GraphicVerificationCode {

    String verifyID;
    /**
     * 图片转 Base64 后的验证码
     */
    String base64;

    public String getVerifyID() {
        return verifyID;
    }

    public void setVerifyID(String verifyID) {
        this.verifyID = verifyID;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
