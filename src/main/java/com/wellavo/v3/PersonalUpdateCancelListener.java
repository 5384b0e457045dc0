/*
 * Cancel button of the first update dialog: when forceUpdate is set the app exits, and an optional
 * update is simply skipped.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class PersonalUpdateCancelListener implements SweetAlertDialog.OnSweetClickListener {
  final PersonalUpdateCheckCallback activity;

  PersonalUpdateCancelListener(PersonalUpdateCheckCallback activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    if (this.activity.activity.forceUpdate)
      this.activity.activity.exitApp();
  }
}
