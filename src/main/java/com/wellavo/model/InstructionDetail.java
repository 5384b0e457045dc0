/*
 * Represents one order's detail directly on top of CommonResult: a closed flag held as an int,
 * date, number, production status, image URL and name/value attributes. It has getters only, and
 * none of them replaces null.
 */
package com.wellavo.model;

import java.util.List;

public class InstructionDetail extends CommonResult {

    /**
     * Stored as an int; this class does not decide which values mean closed.
     */
    private int isClosed;
    private String orderDate;
    private String orderNo;
    private int productionStatus;
    private String imgUrl;
    private List<ContractDetailBean> attributes;

    public int getIsClosed() {
        return isClosed;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getProductionStatus() {
        return productionStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<ContractDetailBean> getAttributes() {
        return attributes;
    }

    public static class ContractDetailBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
