package com.wellavo.model;

/**
 * Picture verification code: its name to send back with the answer, and the picture address.
 */
public class ImageVerify extends CommonResult {
    private String imageName;
    private String imageKey;

    public String getImageName() {
        return imageName;
    }

    public String getImageKey() {
        return imageKey;
    }
}
