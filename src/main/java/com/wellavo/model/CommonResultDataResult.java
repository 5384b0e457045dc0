/*
 * Extends CommonResult with dataResult as a plain String, not a nested bean as in the other
 * Common*DataResult classes.
 */
package com.wellavo.model;

/**
 * 单据提交返回单号
 */

public class CommonResultDataResult extends CommonResult {

    private String dataResult;

    public String getDataResult() {
        return dataResult;
    }

    public void setDataResult(String dataResult) {
        this.dataResult = dataResult;
    }
}
