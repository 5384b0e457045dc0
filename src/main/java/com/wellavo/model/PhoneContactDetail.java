/*
 * Carries the fields of one contact user on top of the common result fields: name, mobile, email,
 * fax, address, the company it belongs to, place, source and star codes, card pictures and
 * participants. It is Serializable, and so are its card picture bean and the reused
 * Participants.ParticipantBean, so the whole detail can go through Java serialization.
 */
package com.wellavo.model;

import java.io.Serializable;
import java.util.List;

/**
 * A contact user with the company, address and the people who follow the contact.
 */
public class PhoneContactDetail extends CommonResult implements Serializable {
    private String contactUserName;
    /**
     * Id of the contact company; contactCompanyName is its display name.
     */
    private long contactCompanyId;
    private String contactCompanyName;
    private String mobile;
    private String email;
    private String fax;
    private String address;
    /**
     * The place starts at province, with no country level as in PhoneCompanyDetail; each level is
     * an id paired with its name.
     */
    private long provinceId;
    private String provinceName;
    private long cityId;
    private String cityName;
    private long areaId;
    private String areaName;
    /**
     * An int code here, unlike the text sourceType of PhoneCompanyDetail.
     */
    private int sourceType;
    private int starLevel;
    private List<CardPicBean> cardPic;
    private List<Participants.ParticipantBean> participants;

    public String getContactUserName() {
        return contactUserName;
    }

    public long getContactCompanyId() {
        return contactCompanyId;
    }

    public String getContactCompanyName() {
        return contactCompanyName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getSourceType() {
        return sourceType;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public List<CardPicBean> getCardPic() {
        return cardPic;
    }

    public List<Participants.ParticipantBean> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Participants.ParticipantBean> participants) {
        this.participants = participants;
    }

    public static class CardPicBean implements Serializable {
        private long id;
        private String key;

        public CardPicBean() {
        }

        /**
         * Same shape as PhoneCompanyDetail.BusinessLicensePicBean, an id and a key, but a separate
         * type, so a list of one cannot be passed as a list of the other.
         */
        public CardPicBean(long id, String key) {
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
