/*
 * Builds the body of a company update. The copy constructor fills every field from a loaded
 * company, then the setters overwrite only the edited ones, so untouched fields are sent with
 * their loaded values.
 */
package com.wellavo.model;

/**
 * Body of a company update: starts from the loaded company and takes the edited fields.
 */
public class CompanyModifyRequest {
    private String name;
    private String nameEn;
    private String address;
    private String linkman;
    private String telephone;
    private int scale;
    private int nature;

    /**
     * Leaves every string null and scale and nature at 0, so unset fields do not carry the
     * company's current values.
     */
    public CompanyModifyRequest() {
    }

    /**
     * Reads each field through the company's getters, so company must not be null.
     */
    public CompanyModifyRequest(ShopDetail.CompanyBean company) {
        this.name = company.getName();
        this.nameEn = company.getNameEn();
        this.address = company.getAddress();
        this.linkman = company.getLinkman();
        this.telephone = company.getTelephone();
        this.scale = company.getScale();
        this.nature = company.getNature();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }
}
