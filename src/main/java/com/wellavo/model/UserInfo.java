/*
 * Holds the signed-in user's profile under the result fields from CommonResult. The whole object
 * can be passed through Java serialization. For that, UserInfo, UserBean and PicsBean all
 * implement Serializable, since serialization throws NotSerializableException when it meets a
 * field value that does not. No serialVersionUID is declared, so the id is computed from the class
 * shape, and adding or removing fields makes earlier serialized copies unreadable.
 */
package com.wellavo.model;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's profile.
 */
public class UserInfo extends CommonResult implements Serializable {
    /**
     * Null until a user is parsed in or set through setUser.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Nested beans must stay Serializable for UserInfo to serialize; the profile fields are plain
     * Strings passed through as received.
     */
    public static class UserBean implements Serializable {
        private String userName;
        private String avatar;
        private String mobile;
        private String email;
        private String fax;
        private String birthday;
        private String companyName;
        private String position;
        private String address;
        private String theodolite;
        private String companyDesc;
        private String appCodeUrl;
        /**
         * Serialization writes this list too, so it must hold a serializable List implementation
         * such as ArrayList; setPics replaces it without copying.
         */
        private List<PicsBean> pics;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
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

        public String getBirthday() {
            return birthday;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTheodolite() {
            return theodolite;
        }

        public String getCompanyDesc() {
            return companyDesc;
        }

        public String getAppCodeUrl() {
            return appCodeUrl;
        }

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        /**
         * Each picture is identified only by its id here.
         */
        public static class PicsBean implements Serializable {
            private long picId;

            public long getPicId() {
                return picId;
            }
        }
    }
}
