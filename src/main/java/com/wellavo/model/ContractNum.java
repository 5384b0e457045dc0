/*
 * Extends CommonResult with a list of contractsBean, each pairing an orderNo with a long id and
 * exposing both through getters only.
 */
package com.wellavo.model;

import java.util.List;

public class ContractNum extends CommonResult {

    private List<contractsBean> contracts;

    public List<contractsBean> getContracts() {
        return contracts;
    }


    public static class contractsBean {

        private String orderNo;
        private long id;

        public String getOrderNo() {
            return orderNo;
        }


        public long getId() {
            return id;
        }

    }
}
