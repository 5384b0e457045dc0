/*
 * Result listing contact users, each an id, a name and a count, with plain getters and setters
 * that store and return values as given.
 */
package com.wellavo.model;

import java.util.List;

public class OpportunityContacts extends CommonResult {
    /**
     * The list getter returns this same reference, possibly null.
     */
    private List<ContactUserBean> contactUser;

    public List<ContactUserBean> getContactUser() {
        return contactUser;
    }

    public void setContactUser(List<ContactUserBean> contactUser) {
        this.contactUser = contactUser;
    }

    public static class ContactUserBean {

        private long contactUserId;
        private String contactUserName;
        private int count;

        public long getContactUserId() {
            return contactUserId;
        }

        public void setContactUserId(long contactUserId) {
            this.contactUserId = contactUserId;
        }

        /**
         * Unlike the opportunity beans, this getter returns null, not an empty string, when no
         * name was set.
         */
        public String getContactUserName() {
            return contactUserName;
        }

        public void setContactUserName(String contactUserName) {
            this.contactUserName = contactUserName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
