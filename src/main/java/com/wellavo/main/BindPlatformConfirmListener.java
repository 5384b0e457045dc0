/*
 * Confirming the dialog calls BindPlatformActivity.unbindWx with platform type 1, the same type
 * bindWx receives for WeChat.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class BindPlatformConfirmListener implements SweetAlertDialog.OnSweetClickListener {
  final BindPlatformActivity activity;

  BindPlatformConfirmListener(BindPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    this.activity.unbindPlatform(1);
  }
}
