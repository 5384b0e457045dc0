/*
 * Extends CommonResult with one long contactCompanyId, read and written through its getter and
 * setter.
 */
package com.wellavo.model;

public class AddContactCompany extends CommonResult {

    private long contactCompanyId;

    public long getContactCompanyId() {
        return contactCompanyId;
    }

    public void setContactCompanyId(long contactCompanyId) {
        this.contactCompanyId = contactCompanyId;
    }
}
