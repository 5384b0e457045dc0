/*
 * Describes a shop's company: identity, contact details, counts, status codes, photos, module
 * names, home banner pictures and classifications, all held in one CompanyBean. ShopDetail and
 * CompanyBean are both Parcelable. ShopDetail writes its company with writeParcelable, which
 * records the class name so the Parcel constructor can rebuild it through CompanyBean.CREATOR.
 * CompanyBean writes its scalar fields, then the photos as typed parcelables, the module names as
 * a string list, and the banner and classification lists through writeList, whose elements are
 * Serializable. Most string getters turn null into "", while mobile and the list getters return
 * the stored value.
 */
package com.wellavo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 返回店铺信息实体类
 */

public class ShopDetail extends CommonResult implements Parcelable {

    /**
     * May be null: writeParcelable writes a null marker and readParcelable returns null for it, so
     * a missing company survives a round trip.
     */
    private CompanyBean company;

    /**
     * This protected constructor is the only one declared; CREATOR uses it to rebuild a ShopDetail
     * from a Parcel.
     */
    protected ShopDetail(Parcel in) {
        // Passing CompanyBean's class loader lets readParcelable resolve the class name that
        // writeParcelable recorded and find CompanyBean.CREATOR.
        this.company = in.readParcelable(CompanyBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are passed through, so the company is written under the same write flags as this
        // object.
        dest.writeParcelable(this.company, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel code finds this static field to rebuild a ShopDetail; newArray allocates typed arrays
     * of the requested size.
     */
    public static final Creator<ShopDetail> CREATOR = new Creator<ShopDetail>() {
        @Override
        public ShopDetail createFromParcel(Parcel in) {
            return new ShopDetail(in);
        }

        @Override
        public ShopDetail[] newArray(int size) {
            return new ShopDetail[size];
        }
    };

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public static class CompanyBean implements Parcelable {

        private long companyId;
        private String companyKey;
        private String name;
        private String nameEn;
        private int sampleNum;
        private int sampleCollectedNum;
        private String linkman;
        private String telephone;
        private int nature;
        private int scale;
        private String address;
        private String theodolite;
        private String email;
        private String companyDesc;
        private String scope;
        private String fax;
        private String qq;
        private int validStatus;
        private int payStatus;
        private String companyPhoto;
        /**
         * Parcelled with writeTypedList and rebuilt with PicBean.CREATOR; a null list comes back
         * as null.
         */
        private List<PicBean> photos;
        /**
         * Read by the company and showroom screens.
         */
        private String mobile;
        /**
         * Written with writeStringList and read with createStringArrayList, so a null list stays
         * null.
         */
        private List<String> modules;
        /**
         * homeBanner and classifys go through writeList and readArrayList, which write each
         * element with writeValue; their element classes are Serializable, so those elements are
         * carried by Java serialization.
         */
        private List<homeBannerBean> homeBanner;
        private List<classifysBean> classifys;

        /**
         * Twenty-five fields read in a fixed order that must match writeToParcel field by field and
         * type by type; one mismatch shifts every later field.
         */
        protected CompanyBean(Parcel in) {
            this.companyId = in.readLong();
            this.companyKey = in.readString();
            this.name = in.readString();
            this.nameEn = in.readString();
            this.sampleNum = in.readInt();
            this.sampleCollectedNum = in.readInt();
            this.linkman = in.readString();
            this.telephone = in.readString();
            this.nature = in.readInt();
            this.scale = in.readInt();
            this.address = in.readString();
            this.theodolite = in.readString();
            this.email = in.readString();
            this.companyDesc = in.readString();
            this.scope = in.readString();
            this.fax = in.readString();
            this.qq = in.readString();
            this.validStatus = in.readInt();
            this.payStatus = in.readInt();
            this.companyPhoto = in.readString();
            this.photos = in.createTypedArrayList(PicBean.CREATOR);
            this.mobile = in.readString();
            this.modules = in.createStringArrayList();
            // readArrayList returns an untyped ArrayList, so nothing checks the element type when
            // it is assigned here; a wrong element would fail only later, when it is read as a
            // homeBannerBean.
            this.homeBanner = in.readArrayList(homeBannerBean.class.getClassLoader());
            this.classifys = in.readArrayList(classifysBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the exact layout the Parcel constructor reads; a new field must
            // go at the same position on both sides and use the same kind of call (long, int,
            // String or list).
            dest.writeLong(this.companyId);
            dest.writeString(this.companyKey);
            dest.writeString(this.name);
            dest.writeString(this.nameEn);
            dest.writeInt(this.sampleNum);
            dest.writeInt(this.sampleCollectedNum);
            dest.writeString(this.linkman);
            dest.writeString(this.telephone);
            dest.writeInt(this.nature);
            dest.writeInt(this.scale);
            dest.writeString(this.address);
            dest.writeString(this.theodolite);
            dest.writeString(this.email);
            dest.writeString(this.companyDesc);
            dest.writeString(this.scope);
            dest.writeString(this.fax);
            dest.writeString(this.qq);
            dest.writeInt(this.validStatus);
            dest.writeInt(this.payStatus);
            dest.writeString(this.companyPhoto);
            dest.writeTypedList(this.photos);
            // mobile sits after photos in the layout, not beside the other contact strings, so any
            // insertion must keep this exact position on both sides.
            dest.writeString(this.mobile);
            dest.writeStringList(this.modules);
            dest.writeList(this.homeBanner);
            dest.writeList(this.classifys);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
            @Override
            public CompanyBean createFromParcel(Parcel in) {
                return new CompanyBean(in);
            }

            @Override
            public CompanyBean[] newArray(int size) {
                return new CompanyBean[size];
            }
        };

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public String getCompanyKey() {
            // Like most string getters here, turns null into ""; writeToParcel still writes the
            // raw null.
            return companyKey == null ? "" : companyKey;
        }

        public void setCompanyKey(String companyKey) {
            this.companyKey = companyKey;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameEn() {
            return nameEn == null ? "" : nameEn;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public int getSampleNum() {
            return sampleNum;
        }

        public void setSampleNum(int sampleNum) {
            this.sampleNum = sampleNum;
        }

        public int getSampleCollectedNum() {
            return sampleCollectedNum;
        }

        public void setSampleCollectedNum(int sampleCollectedNum) {
            this.sampleCollectedNum = sampleCollectedNum;
        }

        public String getLinkman() {
            return linkman == null ? "" : linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getTelephone() {
            return telephone == null ? "" : telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getNature() {
            return nature;
        }

        public void setNature(int nature) {
            this.nature = nature;
        }

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTheodolite() {
            return theodolite == null ? "" : theodolite;
        }

        public void setTheodolite(String theodolite) {
            this.theodolite = theodolite;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCompanyDesc() {
            return companyDesc == null ? "" : companyDesc;
        }

        public void setCompanyDesc(String companyDesc) {
            this.companyDesc = companyDesc;
        }

        public String getScope() {
            return scope == null ? "" : scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getFax() {
            return fax == null ? "" : fax;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public String getQq() {
            return qq == null ? "" : qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public int getValidStatus() {
            return validStatus;
        }

        public void setValidStatus(int validStatus) {
            this.validStatus = validStatus;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getCompanyPhoto() {
            return companyPhoto == null ? "" : companyPhoto;
        }

        public void setCompanyPhoto(String companyPhoto) {
            this.companyPhoto = companyPhoto;
        }

        public List<PicBean> getPhotos() {
            return photos;
        }

        public void setPhotos(List<PicBean> photos) {
            this.photos = photos;
        }

        public String getMobile() {
            // Unlike most string getters here, returns mobile as stored, so it can be null.
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Names of the modules the company has opened, such as "sampleFilter" or "sampleStore".
         */
        public List<String> getModules() {
            return modules;
        }

        public void setModules(List<String> modules) {
            this.modules = modules;
        }

        public List<homeBannerBean> getHomeBanner() {
            return homeBanner;
        }

        public void setHomeBanner(List<homeBannerBean> homeBanner) {
            this.homeBanner = homeBanner;
        }

        public List<classifysBean> getClassifys() {
            return classifys;
        }

        public void setClassifys(List<classifysBean> classifys) {
            this.classifys = classifys;
        }

        /**
         * One picture of the shop's home banner.
         */
        public static class homeBannerBean implements Serializable {
            /**
             * Must stay Serializable, since CompanyBean writes the banner list with writeList,
             * which serializes each of these elements.
             */
            private String picKey;

            public String getPicKey() {
                return picKey;
            }

            public void setPicKey(String picKey) {
                this.picKey = picKey;
            }
        }

        /**
         * A product classification; top-level ones have upperOptionId 0.
         */
        public static class classifysBean implements Serializable {
            /**
             * Must stay Serializable for the same reason as homeBannerBean, because the classifys
             * list also goes through writeList.
             */
            private long upperOptionId;
            private String name;

            public long getUpperOptionId() {
                return upperOptionId;
            }

            public void setUpperOptionId(long upperOptionId) {
                this.upperOptionId = upperOptionId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
