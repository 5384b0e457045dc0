/*
 * Starts deleting a completion order from the more popup. It closes the popup first, then asks for
 * confirmation before anything is deleted.
 */
package com.wellavo.v3.production;

import android.view.View;

class CompleteDeleteClickListener implements View.OnClickListener {
  final productionProcessCompleteDetailActivity activity;

  CompleteDeleteClickListener(final productionProcessCompleteDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View v) {
      this.activity.morePopup.dismiss();
      // The confirm listener receives this object and reaches the activity through its activity
      // field.
      this.activity.showConfirmDialog("确定要删除该工序完工单?", new CompleteDeleteConfirmListener(this));
  }
}
