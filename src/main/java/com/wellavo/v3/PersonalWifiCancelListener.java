/*
 * Declines the update on a non-Wi-Fi network. When the update was marked mandatory the app exits;
 * otherwise this choice changes nothing.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class PersonalWifiCancelListener implements SweetAlertDialog.OnSweetClickListener {
  final PersonalUpdateDialogListener activity;

  PersonalWifiCancelListener(PersonalUpdateDialogListener activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    if (this.activity.activity.activity.forceUpdate)
      this.activity.activity.activity.exitApp();
  }
}
