/*
 * Asks for confirmation through showConfirmDialog with CompanyConfirmDialogListener, and dismisses
 * the popup right away, before the user answers.
 */
package com.wellavo.main;

import android.view.View;

class CompanyDeleteClickListener implements View.OnClickListener {
  final CompanyActivity activity;

  CompanyDeleteClickListener(CompanyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.showConfirmDialog("确定要删除该样品间?", new CompanyConfirmDialogListener(this));
    this.activity.companySetPopup.dismiss();
  }
}
