/*
 * Extends CommonResult with a list of ContractBean, each carrying ids, status and order fields
 * plus a list of name/value AttributesBean pairs. Only orderDate can be changed through a setter;
 * the rest are read through getters.
 */
package com.wellavo.model;

import java.util.List;

public class Contract extends CommonResult {

    private List<ContractBean> contracts;

    public List<ContractBean> getContracts() {
        return contracts;
    }


    public static class ContractBean {
        private List<AttributesBean> attributes;

        private long id;
        /**
         * isClosed is a long here but an int in ContractDetail.
         */
        private long isClosed;
        private int status;
        private long templateId;
        private String orderDate;
        private String orderNo;

        public List<AttributesBean> getAttributes() {
            return attributes;
        }


        public long getId() {
            return id;
        }


        public long getIsClosed() {
            return isClosed;
        }

        public int getStatus() {
            return status;
        }


        public long getTemplateId() {
            return templateId;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getOrderNo() {
            return orderNo;
        }


        /**
         * name and value have no access modifier, so other classes in com.wellavo.model can read
         * and write them directly, not just through the getters.
         */
        public static class AttributesBean {
            String name;
            String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
