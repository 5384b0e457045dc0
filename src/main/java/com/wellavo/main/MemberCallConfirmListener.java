/*
 * Once the call dialog is confirmed, builds a call intent from the mobile number of the member at
 * the stored position and starts it from the activity.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.utils.IntentUtils;

class MemberCallConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final MemberMobileClickListener parentListener;
    final int position;

    MemberCallConfirmListener(MemberMobileClickListener parentListener, int position) {
        this.parentListener = parentListener;
        this.position = position;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // The position is resolved when the user confirms, so companyUsers must still be in the
        // order shown when the dialog opened.
        parentListener.activity.startActivity(IntentUtils.getCallIntent(parentListener.activity.members.get(position).getMobile()));
    }
}
