/*
 * Extends CommonResult with one contract's closed flag, order date and number, status, image URL
 * and a list of name/value attributes, all exposed through getters only.
 */
package com.wellavo.model;

import java.util.List;

public class ContractDetail extends CommonResult {

    private int isClosed;
    private String orderDate;
    private String orderNo;
    private int status;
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


    public int getStatus() {
        return status;
    }


    public String getImgUrl() {
        return imgUrl;
    }


    public List<ContractDetailBean> getAttributes() {
        return attributes;
    }


    /**
     * Same shape as Contract.ContractBean.AttributesBean but a separate type, so a list of one
     * cannot be assigned to the other.
     */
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
