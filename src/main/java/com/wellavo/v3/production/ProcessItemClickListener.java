/*
 * Handles button taps inside a row of the outsource detail goods list. It records the row, then
 * checks that row's counts and the loaded detail before acting: transfer opens a TransferDialog,
 * complete launches CompleteDialog for a result with request code 1, and material opens a
 * MaterialDialog while fetching stock for the row's first material. A failed check only shows a
 * toast and changes nothing else.
 */
package com.wellavo.v3.production;

import android.content.Intent;
import android.view.View;

import com.wellavo.interfacetool.dialog.CompleteDialog;
import com.wellavo.interfacetool.dialog.MaterialDialog;
import com.wellavo.interfacetool.dialog.TransferDialog;
import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ProcessItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final productionOutsourceListDetailActivity activity;

    ProcessItemClickListener(productionOutsourceListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        // Stored on the activity before any branch so code reached later from the dialogs can tell
        // which row was tapped.
        activity.selectedPosition = position;
        switch (view.getId()) {
            case R.id.btn_transfer: {
                // Checks run in order: no transferable packages, then last process (loaded), then
                // nothing completed yet; e.g. 4 transferable packages on a middle process with
                // completeNum 0 shows the complete-first toast.
                if (activity.details.get(activity.selectedPosition).getTransferablePackageNum() == 0) {
                    activity.showToast("本条已经没有可以转移的数量");
                } else if (activity.isLastProcess) {
                    activity.showToast("最后一道工序不能进行转移");
                } else if (activity.details.get(activity.selectedPosition).getCompleteNum() == 0) {
                    activity.showToast("请先进行完工操作");
                } else {
                    activity.transferDialog = new TransferDialog(activity.getSelf());
                    activity.transferDialog.setConfirmListener(new TransferConfirmClickListener(this));
                    // The dialog gets the row's transferable package count, transferable quantity,
                    // two zeros and the unit.
                    activity.transferDialog.setData(activity.details.get(position).getTransferablePackageNum(),
                            activity.details.get(position).getTransferableNum(),
                            0,
                            0,
                            activity.details.get(position).getNumUnit());
                    activity.transferDialog.show();
                }
                break;
            }
            case R.id.btn_complete: {
                // On the first process (processSequence 1) a row with no put packages must have
                // blanks put in first, so this returns early.
                if (activity.details.get(position).getPutPackageNum() <= 0 && activity.orderDetail.getProcessSequence() == 1) {
                    activity.showToast("请先进行投坯");
                    return;
                } else if (activity.details.get(position).getCompleteNum() >= activity.details.get(position).getProcessNum()) {
                    activity.showToast("本条已经没有可以完工的数量");
                } else if (activity.orderDetail.getLastMergeProcess() == 0 && activity.details.get(position).getCompletePackageNum() >= activity.details.get(position).getLastProcessTransferPackageNum() + activity.details.get(position).getPutPackageNum()) {
                    activity.showToast("本条已经没有可以完工的数量");
                } else {
                    long alreadyCompletePackageNum = 0;
                    // With merging (lastMergeProcess 1) packages are summed over every row, e.g. 4
                    // and 6 give 10, which reaches a total transfer of 10 and stops here;
                    // otherwise alreadyCompletePackageNum stays 0.
                    if (activity.orderDetail.getLastMergeProcess() == 1) {
                        for (int i = 0; i < activity.details.size(); i++) {
                            alreadyCompletePackageNum += activity.details.get(i).getCompletePackageNum();
                        }
                        if (alreadyCompletePackageNum >= activity.orderDetail.getTotalLastProcessTransferPackageNum()) {
                            activity.showToast("已经全部完工上道工序转移量");
                            return;
                        }
                    }
                    // CompleteDialog is started as an activity for a result with request code 1;
                    // isAdd is true and the completed counts start at 0 for a new entry.
                    Intent intent = new Intent(activity.getSelf(), CompleteDialog.class);
                    intent.putExtra("isAdd", true);
                    intent.putExtra("isOutsource", true);
                    intent.putExtra("isLastProcess", activity.isLastProcess);
                    intent.putExtra("processSequence", activity.orderDetail.getProcessSequence());
                    intent.putExtra("lastProcessTransferPackageNum", activity.details.get(position).getLastProcessTransferPackageNum());
                    intent.putExtra("putPackageNum", activity.details.get(position).getPutPackageNum());
                    intent.putExtra("numUnit", activity.details.get(position).getNumUnit());
                    intent.putExtra("processNum", activity.details.get(position).getProcessNum());
                    intent.putExtra("completedPackageNum", 0);
                    intent.putExtra("completedNum", 0);
                    intent.putExtra("completePackageNum", activity.details.get(position).getCompletePackageNum());
                    intent.putExtra("completeNum", activity.details.get(position).getCompleteNum());
                    intent.putExtra("returnPackageNum", activity.details.get(position).getReturnPackageNum());
                    intent.putExtra("returnNum", activity.details.get(position).getReturnNum());
                    intent.putExtra("picPath", "");
                    intent.putExtra("totalLastProcessTransferPackageNum", activity.orderDetail.getTotalLastProcessTransferPackageNum());
                    intent.putExtra("alreadyCompletePackageNum", alreadyCompletePackageNum);
                    activity.startActivityForResult(intent, 1);
                }
                break;
            }
            case R.id.btn_material: {

                // The dialog's confirm listener is attached before the stock request so the
                // confirm check is in place when the result arrives.
                activity.putDialog = new MaterialDialog(activity.getSelf());
                activity.putDialog.setConfirmListener(new StockCheckClickListener(this));
                // Only the row's first material is queried, using its color id and warehouse;
                // TransferInventoryCallback handles the response.
                activity.config.listInventory(activity.details.get(position).getSampleId(), activity.recentCompanyId, activity.details.get(position).getMaterials().get(0).getMaterialColorId(),
                        activity.details.get(position).getMaterials().get(0).getWarehouseId(), "color", 1, 99).enqueue(new TransferInventoryCallback(this));
                break;
            }
        }

    }
}
