/*
 * When the confirm dialog is accepted, passes the activity and the loaded contact's mobile number
 * to ParamSigner.callPhone.
 */
package com.wellavo.main;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class CallMobileConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    private final PhoneContactDetailActivity activity;

    CallMobileConfirmListener(PhoneContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // contactDetail is set only by ContactDetailCallback, so the detail must have loaded
        // before this dialog is confirmed.
        CommonUtils.callPhone(activity, activity.phoneContactDetail.getMobile());
    }
}
