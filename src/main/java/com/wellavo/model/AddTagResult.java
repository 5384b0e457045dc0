/*
 * Extends CommonResult with one long tagId and its accessors.
 */
package com.wellavo.model;

public class AddTagResult extends CommonResult {

    private long tagId;

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

}
