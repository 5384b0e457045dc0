/*
 * Only closes the activity's more popup. No request is sent and no dialog is shown.
 */
package com.wellavo.v3.production;

import android.view.View;

class CompleteDeleteCancelListener implements View.OnClickListener {
  final productionProcessCompleteDetailActivity activity;

  CompleteDeleteCancelListener(final productionProcessCompleteDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
    this.activity.morePopup.dismiss();
  }
}
