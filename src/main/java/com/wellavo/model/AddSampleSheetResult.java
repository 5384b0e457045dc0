/*
 * Extends CommonResult with one long expoSampleSelectFormId, read and written only through its
 * getter and setter.
 */
package com.wellavo.model;

public class AddSampleSheetResult extends CommonResult {

    private long expoSampleSelectFormId;

    public long getExpoSampleSelectFormId() {
        return expoSampleSelectFormId;
    }

    public void setExpoSampleSelectFormId(long expoSampleSelectFormId) {
        this.expoSampleSelectFormId = expoSampleSelectFormId;
    }
}
