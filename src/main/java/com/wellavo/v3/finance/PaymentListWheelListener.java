/*
 * Handles the seller wheel dialog on the payment search screen: each closing path calls dismiss on the
 * dialog, and a selection also shows the chosen name and stores its seller id.
 */
package com.wellavo.v3.finance;

import com.wellavo.interfacetool.WheelDialogFragment;

class PaymentListWheelListener implements WheelDialogFragment.OnWheelSelectListener {
  final PaymentListSearchActivity activity;
  final WheelDialogFragment dialog;

  PaymentListWheelListener(PaymentListSearchActivity activity, WheelDialogFragment dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onValueChanged(String data, int position) {

  }

  @Override
  public void onRightClick(String data, int position) {
    dialog.dismiss();
  }

  @Override
  public void onCancel(String data, int position) {
    dialog.dismiss();
  }

  @Override
  public void onConfirm(String data, int position) {
    dialog.dismiss();
    activity.tvSellman.setText(data);
    // The id is found by the shown name in the map that PaymentListUsersObserver filled, so a
    // selection depends on that observer having run first.
    activity.sellerId = activity.sellerIds.get(data);
  }
}
