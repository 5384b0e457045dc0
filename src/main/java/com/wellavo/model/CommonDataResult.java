/*
 * Wraps an int storeInId in a nested dataResult object on top of CommonResult, so callers read it
 * as getDataResult().getStoreInId().
 */
package com.wellavo.model;

/**
 * 入库提交返回id
 */

public class CommonDataResult extends CommonResult {

    /**
     * Stays null until set, so check it before reading the id.
     */
    private CommonResultBean dataResult;

    public CommonResultBean getDataResult() {
        return dataResult;
    }

    public void setDataResult(CommonResultBean dataResult) {
        this.dataResult = dataResult;
    }

    public static class CommonResultBean {

        private int storeInId;

        public int getStoreInId() {
            return storeInId;
        }

        public void setStoreInId(int storeInId) {
            this.storeInId = storeInId;
        }
    }
}
