/*
 * Dialog click handler for PhoneOtherDetailActivity. When clicked, it passes the activity and the
 * telephone of the activity's companyDetail to ParamSigner.callPhone.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class OtherDetailCallPhoneListener implements SweetAlertDialog.OnSweetClickListener {
    private final PhoneOtherDetailActivity activity;

    OtherDetailCallPhoneListener(PhoneOtherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // companyDetail is assigned in the detail callbacks' onSuccess.
        CommonUtils.callPhone(activity, activity.companyDetail.getTelephone());
    }
}
