/*
 * Carries one expo invitation on top of CommonResult and can be written to a Parcel and rebuilt
 * from it. The outer class parcels only its InvitationBean. That bean writes twenty values, ending
 * with a typed list of PicBean. Reads mirror writes position for position, so the constructor and
 * writeToParcel of each class must change together. String getters return an empty string for
 * null, while ids, flags and the picture list are returned as stored.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvitationDetail extends CommonResult implements Parcelable{

    /**
     * Null until it is set or unparcelled; a null written to the parcel comes back as null.
     */
    private InvitationBean invitation;

    /**
     * Reads back only the invitation, matching writeToParcel; nothing held by CommonResult is
     * written or read here, so that state is not carried across a parcel.
     */
    protected InvitationDetail(Parcel in) {
        // The class loader lets readParcelable load InvitationBean and reach its CREATOR.
        invitation = in.readParcelable(InvitationBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's class name before its fields, which readParcelable
        // needs on the way back.
        dest.writeParcelable(invitation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel locates this by reflection under the name CREATOR; renaming it or making it
     * non-static stops InvitationDetail from being rebuilt.
     */
    public static final Creator<InvitationDetail> CREATOR = new Creator<InvitationDetail>() {
        @Override
        public InvitationDetail createFromParcel(Parcel in) {
            return new InvitationDetail(in);
        }

        @Override
        public InvitationDetail[] newArray(int size) {
            return new InvitationDetail[size];
        }
    };

    public InvitationBean getInvitation() {
        return invitation;
    }

    public void setInvitation(InvitationBean invitation) {
        this.invitation = invitation;
    }

    /**
     * Flat record of one invitation that parcels every field: longs for the three ids, ints for
     * skinType and isJoined, strings for the rest, and the picture list last.
     */
    public static class InvitationBean implements Parcelable{

        private long inviteId;
        private long expoRegisterId;
        private long expoId;
        private String expoName;
        private String startDate;
        private String endDate;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String address;
        private String linkmanName;
        private String linkmanMobile;
        private String linkmanPosition;
        private String companyName;
        private String position;
        private String scope;
        private int skinType;
        private String codeUrl;
        private int isJoined;
        private List<PicBean> pics;


        /**
         * Read order equals the write order below: three longs, thirteen strings, skinType,
         * codeUrl, isJoined and finally the pictures. A type mismatch, such as reading an id with
         * readInt, shifts every later value.
         */
        protected InvitationBean(Parcel in) {
            inviteId = in.readLong();
            expoRegisterId = in.readLong();
            expoId = in.readLong();
            expoName = in.readString();
            startDate = in.readString();
            endDate = in.readString();
            provinceName = in.readString();
            cityName = in.readString();
            areaName = in.readString();
            address = in.readString();
            linkmanName = in.readString();
            linkmanMobile = in.readString();
            linkmanPosition = in.readString();
            companyName = in.readString();
            position = in.readString();
            scope = in.readString();
            skinType = in.readInt();
            codeUrl = in.readString();
            isJoined = in.readInt();
            // PicBean.CREATOR rebuilds each picture. A null list comes back as null, and an empty
            // one comes back as an empty list.
            pics = in.createTypedArrayList(PicBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(inviteId);
            dest.writeLong(expoRegisterId);
            dest.writeLong(expoId);
            dest.writeString(expoName);
            dest.writeString(startDate);
            dest.writeString(endDate);
            dest.writeString(provinceName);
            dest.writeString(cityName);
            dest.writeString(areaName);
            dest.writeString(address);
            dest.writeString(linkmanName);
            dest.writeString(linkmanMobile);
            dest.writeString(linkmanPosition);
            dest.writeString(companyName);
            dest.writeString(position);
            dest.writeString(scope);
            dest.writeInt(skinType);
            dest.writeString(codeUrl);
            dest.writeInt(isJoined);
            // Must stay last to match the constructor. Element class names are not written, which
            // is why the reader names PicBean.CREATOR itself.
            dest.writeTypedList(pics);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<InvitationBean> CREATOR = new Creator<InvitationBean>() {
            @Override
            public InvitationBean createFromParcel(Parcel in) {
                return new InvitationBean(in);
            }

            @Override
            public InvitationBean[] newArray(int size) {
                return new InvitationBean[size];
            }
        };

        /**
         * Like every String getter in this bean, this maps null to an empty string in the returned
         * value only; the field itself stays null.
         */
        public String getCompanyName() {
            return companyName == null ? "" : companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public long getInviteId() {
            return inviteId;
        }

        public void setInviteId(long inviteId) {
            this.inviteId = inviteId;
        }

        public long getExpoRegisterId() {
            return expoRegisterId;
        }

        public void setExpoRegisterId(long expoRegisterId) {
            this.expoRegisterId = expoRegisterId;
        }

        public long getExpoId() {
            return expoId;
        }

        public void setExpoId(long expoId) {
            this.expoId = expoId;
        }

        public String getExpoName() {
            return expoName == null ? "" : expoName;
        }

        public void setExpoName(String expoName) {
            this.expoName = expoName;
        }

        public String getStartDate() {
            return startDate == null ? "" : startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate == null ? "" : endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName == null ? "" : areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLinkmanName() {
            return linkmanName == null ? "" : linkmanName;
        }

        public void setLinkmanName(String linkmanName) {
            this.linkmanName = linkmanName;
        }

        public String getLinkmanMobile() {
            return linkmanMobile == null ? "" : linkmanMobile;
        }

        public void setLinkmanMobile(String linkmanMobile) {
            this.linkmanMobile = linkmanMobile;
        }

        public String getLinkmanPosition() {
            return linkmanPosition == null ? "" : linkmanPosition;
        }

        public void setLinkmanPosition(String linkmanPosition) {
            this.linkmanPosition = linkmanPosition;
        }

        public String getPosition() {
            return position == null ? "" : position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getScope() {
            return scope == null ? "" : scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        /**
         * Returned unchanged; this class attaches no meaning to the int values.
         */
        public int getSkinType() {
            return skinType;
        }

        public void setSkinType(int skinType) {
            this.skinType = skinType;
        }

        public String getCodeUrl() {
            return codeUrl == null ? "" : codeUrl;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        /**
         * An int flag returned as stored; which values count as joined is decided outside this
         * class.
         */
        public int getIsJoined() {
            return isJoined;
        }

        public void setIsJoined(int isJoined) {
            this.isJoined = isJoined;
        }

        /**
         * Returns the stored list itself, which may be null. Changes made through it alter this
         * bean and what a later writeToParcel writes.
         */
        public List<PicBean> getPics() {
            return pics;
        }

        public void setPics(List<PicBean> pics) {
            this.pics = pics;
        }

    }
}
