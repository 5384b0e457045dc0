/*
 * Goes ahead with the update on a non-Wi-Fi network: pressing confirm downloads the APK from the
 * URL in the UpdateResult held by the parent listener.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class PersonalWifiConfirmListener implements SweetAlertDialog.OnSweetClickListener {
  final PersonalUpdateDialogListener activity;

  PersonalWifiConfirmListener(PersonalUpdateDialogListener activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    this.activity.activity.activity.downloadApk(this.activity.result.getDownloadUrl());
  }
}
