package com.wellavo.model;

/**
 * Address of the uploaded avatar picture.
 */
public class UploadAvatarResult extends CommonResult {
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
