/*
 * Holds a QR code URL that Gson reads from either a qrUrl or a codeUrl key; getQrUrl returns an
 * empty string instead of null.
 */
package com.wellavo.model;

import com.google.gson.annotations.SerializedName;

public class QRCodeResult extends CommonResult {
    @SerializedName(value = "qrUrl",alternate = "codeUrl")
    private String qrUrl;

    public String getQrUrl() {
        return qrUrl == null ? "" : qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }
}
