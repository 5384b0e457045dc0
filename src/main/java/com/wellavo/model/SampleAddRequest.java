/*
 * Extends the edit request with the three values an add needs, an item number and public and
 * private remarks, and reuses the parent constructor to copy every other field from a loaded
 * sample. Their getters turn null into an empty string, so a request built from a bean alone still
 * reports "" for all three.
 */
package com.wellavo.model;

/**
 * <p/>
 * 新增样本请求
 */

public class SampleAddRequest extends SampleModifyRequest {


    private String itemNo;
    private String publicRemark;
    private String privateRemark;

    public SampleAddRequest() {
    }

    public SampleAddRequest(SampleDetail.SampleBean bean) {
        super(bean);
    }

    public SampleAddRequest(SampleDetail.SampleBean bean, String itemNo, String publicRemark, String privateRemark) {
        super(bean);
        this.itemNo = itemNo;
        this.publicRemark = publicRemark;
        this.privateRemark = privateRemark;
    }

    public String getItemNo() {
        return itemNo==null?"":itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getPublicRemark() {
        return publicRemark==null?"":publicRemark;
    }

    public void setPublicRemark(String publicRemark) {
        this.publicRemark = publicRemark;
    }

    public String getPrivateRemark() {
        return privateRemark==null?"":privateRemark;
    }

    public void setPrivateRemark(String privateRemark) {
        this.privateRemark = privateRemark;
    }
}
