/*
 * Opens CompanyAddActivity in edit mode (isAdd false) for the company last chosen from a row's
 * settings control, using the companyId and companyName stored then, and dismisses the popup.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

class CompanyEditClickListener implements View.OnClickListener {
  final CompanyActivity activity;

  CompanyEditClickListener(CompanyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isAdd", false);
    bundle.putLong("companyId", this.activity.companyId);
    bundle.putString("companyName", this.activity.companyName);
    this.activity.startActivityTo(CompanyAddActivity.class, bundle);
    this.activity.companySetPopup.dismiss();
  }
}
