/*
 * Logs the user out through AppManager.logout when its dialog button is clicked; the dialog
 * argument is not used.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.function.AppManager;

class MainLogoutListener implements SweetAlertDialog.OnSweetClickListener {
  final MainActivity activity;

  MainLogoutListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    AppManager.finishAll();
  }
}
