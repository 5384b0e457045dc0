/*
 * Handles the confirm button of the update dialog. On Wi-Fi it starts the APK download at once; on
 * any other network it first asks whether to go on.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.UpdateResult;
import com.wellavo.utils.NetworkUtils;

class PersonalUpdateDialogListener implements SweetAlertDialog.OnSweetClickListener {
  /**
   * Despite its name, this field holds the update-check callback, and the activity is reached
   * through that callback's activity field.
   */
  final PersonalUpdateCheckCallback activity;
  final UpdateResult result;

  PersonalUpdateDialogListener(PersonalUpdateCheckCallback activity, UpdateResult result) {
    this.activity = activity;
    this.result = result;
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    if (NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_WIFI) {
      this.activity.activity.showConfirmDialog("您现在没有在Wifi环境下,是否继续更新?", new PersonalWifiConfirmListener(this), new PersonalWifiCancelListener(this));
    }
    else
      this.activity.activity.downloadApk(this.result.getDownloadUrl());
  }
}
