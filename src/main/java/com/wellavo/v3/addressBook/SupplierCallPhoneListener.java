/*
 * Dialog click handler for PhoneSupplierDetailActivity. When clicked, it hands the activity and
 * its companyDetail telephone to ParamSigner.callPhone.
 */
package com.wellavo.v3.addressBook;

import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class SupplierCallPhoneListener implements SweetAlertDialog.OnSweetClickListener {
    private final PhoneSupplierDetailActivity activity;

    SupplierCallPhoneListener(PhoneSupplierDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // companyDetail is filled by the supplier detail callbacks' onSuccess.
        CommonUtils.callPhone(activity, activity.companyDetail.getTelephone());
    }
}
