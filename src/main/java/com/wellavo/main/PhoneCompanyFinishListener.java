/*
 * Dialog confirm listener that closes PhoneCompanyAddActivity by calling finish. The clicked
 * dialog itself is not dismissed here.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class PhoneCompanyFinishListener implements SweetAlertDialog.OnSweetClickListener {
    final PhoneCompanyAddActivity activity;

    PhoneCompanyFinishListener(PhoneCompanyAddActivity phoneCompanyAddActivity) {
        this.activity = phoneCompanyAddActivity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        this.activity.finish();
    }
}
