/*
 * Extends CommonResult with one long remarkId and its getter and setter.
 */
package com.wellavo.model;

public class AddRemarkResult extends CommonResult {

    private long remarkId;

    public long getRemarkId() {
        return remarkId;
    }

    public void setRemarkId(long remarkId) {
        this.remarkId = remarkId;
    }
}
