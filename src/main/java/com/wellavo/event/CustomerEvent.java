/*
 * Immutable event carrying one customer record, set at construction and returned unchanged by its
 * getter.
 */
package com.wellavo.event;

import com.wellavo.model.SampleSheetDetail;

public class CustomerEvent {
    private final SampleSheetDetail.SampleSelectFormBean.CustomerBean customer;

    public CustomerEvent(SampleSheetDetail.SampleSelectFormBean.CustomerBean customer) {
        this.customer = customer;
    }

    public SampleSheetDetail.SampleSelectFormBean.CustomerBean getCustomer() {
        return customer;
    }
}
