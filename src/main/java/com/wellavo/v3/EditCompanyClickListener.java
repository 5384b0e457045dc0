/*
 * Edit entry of the company settings popup. It opens CompanyAddActivity in edit mode (isAdd false)
 * for the company whose id and name CompanyChildClickListener stored in pendingId and pendingName,
 * then dismisses the popup.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.main.CompanyAddActivity;

class EditCompanyClickListener implements View.OnClickListener {
    final CompanyActivity activity;

    EditCompanyClickListener(CompanyActivity companyactivity) {
        this.activity = companyactivity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAdd", false);
        bundle.putLong("companyId", this.activity.selectedCompanyId);
        bundle.putString("companyName", this.activity.selectedCompanyName);
        this.activity.startActivityTo(CompanyAddActivity.class, bundle);
        this.activity.menuWindow.dismiss();
    }
}
