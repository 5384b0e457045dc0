/*
 * Extends CommonResult with a nested dataResult that carries an int storeOutId.
 */
package com.wellavo.model;

/**
 * 出库单提交返回id
 */

public class CommonOutDataResult extends CommonResult {

    private CommonResultBean dataResult;

    public CommonResultBean getDataResult() {
        return dataResult;
    }

    public void setDataResult(CommonResultBean dataResult) {
        this.dataResult = dataResult;
    }

    /**
     * A distinct class from CommonDataResult.CommonResultBean despite the same simple name; its
     * one field is storeOutId, which is 0 until set.
     */
    public static class CommonResultBean {

        private int storeOutId;

        public int getStoreOutId() {
            return storeOutId;
        }

        public void setStoreOutId(int storeOutId) {
            this.storeOutId = storeOutId;
        }
    }
}
