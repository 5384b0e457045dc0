/*
 * Carries a share key; getShareKey returns "" instead of null, so callers need no null check.
 */
package com.wellavo.model;

/**
 * 分享结果
 */
public class ShareResult extends CommonResult {

    private String shareKey;

    public String getShareKey() {
        return shareKey == null ? "" : shareKey;
    }

    public void setShareKey(String shareKey) {
        this.shareKey = shareKey;
    }
}
