/*
 * Opens CompleteDialog for the tapped goods row of a completion order. It passes the order's
 * picture and quality text plus that row's quantities, and launches with request code 1.
 */
package com.wellavo.v3.production;

import android.content.Intent;
import android.view.View;

import com.wellavo.interfacetool.dialog.CompleteDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

class CompleteItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final productionProcessCompleteDetailActivity activity;

  CompleteItemClickListener(final productionProcessCompleteDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
    // Records the tapped row on the activity before the dialog starts, so the row is still known
    // when the result comes back.
    this.activity.selectedIndex = position;
    final Intent intent = new Intent(this.activity.getActivity(), CompleteDialog.class);
    intent.putExtra("isAdd", false);
    intent.putExtra("isOutsource", false);
    // The picture and quality text come from the whole order in detail, not from the row, so every
    // row sends the same two values.
    intent.putExtra("picPath", this.activity.detail.getPic());
    intent.putExtra("qualityDesc", this.activity.detail.getQualityDesc());
    // position indexes goodsList directly. CompleteDetailCallback fills goodsList and the adapter
    // from the same getSamples list, so adapter positions and list entries line up, and both
    // fields are assigned only in that callback.
    intent.putExtra("numUnit", this.activity.details.get(position).getNumUnit());
    intent.putExtra("processNum", this.activity.details.get(position).getProcessNum());
    intent.putExtra("completedPackageNum", this.activity.details.get(position).getCompletedPackageNum());
    intent.putExtra("completedNum", this.activity.details.get(position).getCompletedNum());
    intent.putExtra("completePackageNum", this.activity.details.get(position).getCompletePackageNum());
    intent.putExtra("completeNum", this.activity.details.get(position).getCompleteNum());
    intent.putExtra("returnPackageNum", this.activity.details.get(position).getReturnPackageNum());
    intent.putExtra("returnNum", this.activity.details.get(position).getReturnNum());
    // For transfer and put, only package counts are sent. Their plain amounts are not passed.
    intent.putExtra("transferPackageNum", this.activity.details.get(position).getTransferPackageNum());
    intent.putExtra("putPackageNum", this.activity.details.get(position).getPutPackageNum());
    // Request code 1 is the value the activity's onActivityResult receives for this launch.
    this.activity.startActivityForResult(intent, 1);
  }
}
