/*
 * Carries one page of remarks in the remarks list, with paging data from the
 * CommonResultHasPageInfo base. A RemarksBean can be built empty and filled through setters, or
 * built whole by its six-argument constructor. Only that constructor sets remarkId, since remarkId
 * has no setter.
 */
package com.wellavo.model;

import java.util.List;

/**
 * One page of the remarks on a sample.
 */
public class Remark extends CommonResultHasPageInfo {
    private List<RemarksBean> remarks;

    /**
     * Returns the stored list itself, not a copy; null unless the field was set.
     */
    public List<RemarksBean> getRemarks() {
        return remarks;
    }

    public static class RemarksBean {
        /**
         * 1 for a public remark, 0 for a private one.
         */
        private int isOpen;
        private long remarkId;
        private long userId;
        private String userName;
        private String avatar;
        private String content;

        /**
         * Leaves every field at its default of 0 or null; remarkId has no setter, so on this path
         * it stays 0.
         */
        public RemarksBean() {
        }

        /**
         * Arguments run in the order isOpen, remarkId, userId, userName, avatar, content; remarkId
         * and userId are both long, so swapping them still compiles.
         */
        public RemarksBean(int isOpen, long remarkId, long userId, String userName, String avatar, String content) {
            this.isOpen = isOpen;
            this.remarkId = remarkId;
            this.userId = userId;
            this.userName = userName;
            this.avatar = avatar;
            this.content = content;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public long getRemarkId() {
            return remarkId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
