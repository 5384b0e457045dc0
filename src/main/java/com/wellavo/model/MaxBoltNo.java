/*
 * Result carrying one nested bean whose only value is the maxBoltNo string; neither getter guards
 * against null.
 */
package com.wellavo.model;

public class MaxBoltNo extends CommonResult {
    private MaxBoltNoBean dataResult;

    public MaxBoltNoBean getDataResult() {
        return dataResult;
    }

    public static class MaxBoltNoBean {
        private String maxBoltNo;

        public String getMaxBoltNo() {
            return maxBoltNo;
        }
    }
}
