/*
 * Confirm action of a SweetAlertDialog that calls the detail activity's deleteSheet.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;

class DetailDialogConfirmListener implements SweetAlertDialog.OnSweetClickListener {
  final ExhibitionSampleSheetDetailActivity activity;

  DetailDialogConfirmListener(ExhibitionSampleSheetDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * The dialog itself is ignored, and deletion proceeds through the activity.
   */
  @Override
  public void onClick(SweetAlertDialog sweetAlertDialog) {
    activity.deleteSheet();
  }
}
