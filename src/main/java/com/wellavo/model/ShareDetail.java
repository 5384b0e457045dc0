/*
 * Holds a shared sample's public key, item number, names, component, specification, width and
 * weight as text. Its pictures use SampleDetailV3's nested PicBean. Only publicKey has no setter.
 */
package com.wellavo.model;

import java.util.List;

/**
 * A shared sample as its share page shows it.
 */
public class ShareDetail extends CommonResult {
    /**
     * Getter only, so callers can read the key but never replace it through this class.
     */
    private String publicKey;
    private String itemNo;
    private String name;
    private String nameEn;
    private String component;
    private String specification;
    /**
     * Width and weight are Strings, so any unit text stays with them and numbers need parsing.
     */
    private String width;
    private String weight;
    /**
     * Reuses the nested PicBean of SampleDetailV3, so a change there changes this shape; setPic
     * and getPic pass the list reference itself.
     */
    private List<SampleDetailV3.SampleBean.PicsBean.PicBean> pic;

    public String getPublicKey() {
        return publicKey;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public List<SampleDetailV3.SampleBean.PicsBean.PicBean> getPic() {
        return pic;
    }

    public void setPic(List<SampleDetailV3.SampleBean.PicsBean.PicBean> pic) {
        this.pic = pic;
    }
}
