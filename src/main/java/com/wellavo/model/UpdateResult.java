/*
 * Holds the update-check flags haveToUpdate and hasNewVersion as ints, alongside downloadUrl.
 */
package com.wellavo.model;

public class UpdateResult extends CommonResult {

    private int    haveToUpdate;
    private int    hasNewVersion;
    private String downloadUrl;

    public int getHaveToUpdate() {
        return haveToUpdate;
    }

    public void setHaveToUpdate(int haveToUpdate) {
        this.haveToUpdate = haveToUpdate;
    }

    public int getHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(int hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public String getDownloadUrl() {
        // Returns an empty string when no URL is stored, so callers can use the result without a
        // null check.
        return downloadUrl == null ? "" : downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }


}
