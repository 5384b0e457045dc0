/*
 * Extends CommonResult with a nested dataResult object whose only field is an int storeCutId.
 */
package com.wellavo.model;

public class CommonCutDataResult extends CommonResult {

    private CommonResultBean dataResult;

    public CommonResultBean getDataResult() {
        return dataResult;
    }

    public void setDataResult(CommonResultBean dataResult) {
        this.dataResult = dataResult;
    }

    /**
     * Separate from the same-named nested types in the other Common*DataResult classes; refer to
     * it as CommonCutDataResult.CommonResultBean.
     */
    public static class CommonResultBean {

        private int storeCutId;

        public int getStoreCutId() {
            return storeCutId;
        }

        public void setStoreCutId(int storeCutId) {
            this.storeCutId = storeCutId;
        }
    }
}
