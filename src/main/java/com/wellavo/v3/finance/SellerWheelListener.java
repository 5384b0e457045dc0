/*
 * Reacts to the seller wheel. Confirming shows the chosen name and looks up its id in sellerIds;
 * cancel and dismiss only close the dialog, and scrolling does nothing.
 */
package com.wellavo.v3.finance;

import com.wellavo.interfacetool.WheelDialogFragment;

class SellerWheelListener implements WheelDialogFragment.OnWheelSelectListener {
  final ReceiptListSearchActivity activity;
  final WheelDialogFragment dialog;

  SellerWheelListener(ReceiptListSearchActivity activity, WheelDialogFragment wheel) {
    this.activity = activity;
    this.dialog = wheel;
  }

  @Override
  public void onConfirm(String selectItem, int selectPos) {
    dialog.dismiss();
    activity.tvSellman.setText(selectItem);
    // The id is found by name, so two users with the same name both give the id that was stored
    // last.
    activity.sellerId = activity.sellerIds.get(selectItem);
  }

  @Override
  public void onValueChanged(String selectItem, int selectPos) {

  }

  @Override
  public void onCancel(String cancelText, int cancelTextPos) {
    dialog.dismiss();
  }

  @Override
  public void onRightClick(String dismissText, int dismissPos) {
    dialog.dismiss();
  }
}
