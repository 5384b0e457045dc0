/*
 * Carries the fields of one contact company on top of the common result fields: names and phones,
 * place, classification codes, the salesman, currency, bank and invoice data, license pictures,
 * linked contact companies and participants. Places, salesman and currency each come as an id
 * beside a display name. It reuses ContactCompany.ContactCompanysBean for linked companies and
 * Participants.ParticipantBean for participants, and is Serializable along with its own picture
 * bean.
 */
package com.wellavo.model;

import java.io.Serializable;
import java.util.List;

/**
 * A contact company (customer, supplier or other) with its address, bank, invoice and people.
 */
public class PhoneCompanyDetail extends CommonResult implements Serializable {
    private String name;
    private String shortName;
    private String telephone;
    private String telephoneNumber;
    private String manager;
    private String email;
    private String fax;
    private String website;
    private String address;
    /**
     * Each level of the place is an id paired with its name: countryId with countryName, and so on
     * down through province, city and area.
     */
    private long countryId;
    private String countryName;
    private long provinceId;
    private String provinceName;
    private long cityId;
    private String cityName;
    private long areaId;
    private String areaName;
    /**
     * scale, nature and starLevel are int codes, while sourceType and contactNature are text here;
     * PhoneContactDetail keeps sourceType as an int, so the two are not interchangeable.
     */
    private int scale;
    private int nature;
    private int starLevel;
    private String sourceType;
    private String contactNature;
    /**
     * Id of the salesman user; salesmanName is the matching display name.
     */
    private long salesman;
    private String salesmanName;
    private String creatorName;
    private long companyCurrencyId;
    private String currencyName;
    private String accountsBank;
    private String accountsBankNumber;
    private String invoiceTitle;
    private String taxNumber;
    private String remark;
    private List<BusinessLicensePicBean> businessLicensePic;
    /**
     * Reuses the contact company list bean, so each linked company can bring its id, name,
     * telephone, nature and contact users.
     */
    private List<ContactCompany.ContactCompanysBean> linkContactCompany;
    private List<Participants.ParticipantBean> participants;

    public String getName() {
        return name;
    }

    /**
     * Only name, telephone, address, scale, nature, remark and participants have setters; every
     * other field is read-only outside the class.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public String getManager() {
        return manager;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getWebsite() {
        return website;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getNature() {
        return nature;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getContactNature() {
        return contactNature;
    }

    public long getSalesman() {
        return salesman;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public long getCompanyCurrencyId() {
        return companyCurrencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getAccountsBank() {
        return accountsBank;
    }

    public String getAccountsBankNumber() {
        return accountsBankNumber;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<BusinessLicensePicBean> getBusinessLicensePic() {
        return businessLicensePic;
    }

    public List<ContactCompany.ContactCompanysBean> getLinkContactCompany() {
        return linkContactCompany;
    }

    public List<Participants.ParticipantBean> getParticipants() {
        return participants;
    }

    /**
     * Replaces the list reference; the old list itself is not changed.
     */
    public void setParticipants(List<Participants.ParticipantBean> participants) {
        this.participants = participants;
    }

    /**
     * Serializable so the whole detail, license pictures included, can go through Java
     * serialization.
     */
    public static class BusinessLicensePicBean implements Serializable {
        private long id;
        private String key;

        public BusinessLicensePicBean() {
        }

        /**
         * getKey has no setter partner, so outside code can give a picture its key only through
         * this constructor.
         */
        public BusinessLicensePicBean(long id, String key) {
            this.id = id;
            this.key = key;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }
    }
}
