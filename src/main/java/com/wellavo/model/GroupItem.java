/*
 * Extends CommonResult with one string, dataResult, returned and replaced exactly as given.
 */
package com.wellavo.model;

public class GroupItem extends CommonResult {

    private String dataResult;

    public String getDataResult() {
        return dataResult;
    }

    public void setDataResult(String dataResult) {
        this.dataResult = dataResult;
    }

}
