/*
 * Models a server reply listing a company's users with the inherited code and message. Each entry
 * holds the user's id, name, mobile, avatar, role name and groups, and a flag marking the
 * signed-in user. The reply, its entries and their groups all implement Serializable, so the whole
 * list can be serialized. Entries implement ContentItem with their id as content, so
 * CollectionUtils.join turns users 12 and 34 joined with "," into "12,34".
 */
package com.wellavo.model;

import com.wellavo.utils.CollectionUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Users of a company with their roles and groups.
 */
public class CompanyUsers extends CommonResult implements Serializable {
    private List<CompanyUserBean> companyUsers;

    public List<CompanyUserBean> getCompanyUsers() {
        return companyUsers;
    }

    public static class CompanyUserBean implements Serializable, CollectionUtils.ContentItem {
        private long userId;
        private String name;
        private String mobile;
        private String avatar;
        private String roleName;
        /**
         * 1 for the signed-in user's own entry.
         */
        private int isLoginUser;
        private List<groupsBean> groups;

        public CompanyUserBean() {
        }

        /**
         * Builds an entry from id and name only: mobile, avatar, role name and groups stay null,
         * and isLoginUser stays 0.
         */
        public CompanyUserBean(long userId, String name) {
            this.userId = userId;
            this.name = name;
        }

        /**
         * The content CollectionUtils joins is the user id as text, e.g. userId 12 gives "12".
         */
        @Override
        public String getContent() {
            return String.valueOf(userId);
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getIsLoginUser() {
            return isLoginUser;
        }

        public List<groupsBean> getGroups() {
            return groups;
        }

        /**
         * Holds only the group's id, kept as text rather than as a number.
         */
        public static class groupsBean implements Serializable {
            private String groupId;

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }
        }
    }
}
