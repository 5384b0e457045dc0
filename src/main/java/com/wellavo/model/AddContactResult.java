/*
 * Extends CommonResult with one int contactUserId and its getter and setter.
 */
package com.wellavo.model;

public class AddContactResult extends CommonResult {
    private int contactUserId;

    public int getContactUserId() {
        return contactUserId;
    }

    public void setContactUserId(int contactUserId) {
        this.contactUserId = contactUserId;
    }

}
