/*
 * Confirm handler for the customer detail call dialog. It passes the activity and
 * activity.companyDetail's telephone to ParamSigner.callPhone, so companyDetail must be loaded
 * before the dialog is confirmed.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class PhoneCustomerCallConfirm implements SweetAlertDialog.OnSweetClickListener {
    final PhoneCustomerDetailActivity activity;

    PhoneCustomerCallConfirm(PhoneCustomerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        CommonUtils.callPhone(activity, activity.companyDetail.getTelephone());
    }
}
