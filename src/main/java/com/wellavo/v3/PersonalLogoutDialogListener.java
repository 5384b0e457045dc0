/*
 * Runs PersonalActivity.signOut (its logout request) when the SweetAlertDialog button it
 * is attached to is pressed, and does nothing to the dialog itself.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class PersonalLogoutDialogListener implements SweetAlertDialog.OnSweetClickListener {
  final PersonalActivity activity;

  PersonalLogoutDialogListener(PersonalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    this.activity.signOut();
  }
}
