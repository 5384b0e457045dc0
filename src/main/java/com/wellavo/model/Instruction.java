/*
 * Represents a list of orders on top of CommonResult, each carrying its ids, status, date,
 * customer and a list of name/value attribute pairs. Only getters are exposed, and none of them
 * replaces null.
 */
package com.wellavo.model;

import java.util.List;

public class Instruction extends CommonResult {

    private List<InstructionBean> orders;

    public List<InstructionBean> getOrders() {
        return orders;
    }

    public static class InstructionBean {

        private long orderId;
        private String orderNo;
        private String type;
        private int productionStatus;
        private String orderDate;
        private String customer;
        private List<AttributesBean> attributes;

        public List<AttributesBean> getAttributes() {
            return attributes;
        }

        public String getCustomer() {
            return customer;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getType() {
            return type;
        }

        public int getProductionStatus() {
            return productionStatus;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public long getOrderId() {
            return orderId;
        }

        public static class AttributesBean {
            /**
             * Package-private fields, so other classes in com.wellavo.model can read or set them
             * directly, bypassing the getters.
             */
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
