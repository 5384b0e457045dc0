/*
 * Extends CommonResult with a nested dataResult holding an int storeDumpId, read as
 * getDataResult().getStoreDumpId().
 */
package com.wellavo.model;

/**
 * 报废提交返回id
 */

public class CommonDumpDataResult extends CommonResult {

    private CommonResultBean dataResult;

    public CommonResultBean getDataResult() {
        return dataResult;
    }

    public void setDataResult(CommonResultBean dataResult) {
        this.dataResult = dataResult;
    }

    /**
     * Shares only its simple name with the other CommonResultBean types; their fields differ, so
     * one cannot be passed for another.
     */
    public static class CommonResultBean {

        private int storeDumpId;

        public int getStoreDumpId() {
            return storeDumpId;
        }

        public void setStoreDumpId(int storeDumpId) {
            this.storeDumpId = storeDumpId;
        }
    }
}
