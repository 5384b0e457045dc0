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
import com.chad.library.adapter.base.e_2;

class ProcessItemClickListener implements e_2.b_2 {

    final productionOutsourceListDetailActivity activity;

    ProcessItemClickListener(productionOutsourceListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final e_2 adapter, View view, final int position) {
        // Stored on the activity before any branch so code reached later from the dialogs can tell
        // which row was tapped.
        activity.selectedIndex = position;
        switch (view.getId()) {
            case R.id.btn_transfer: {
                // Checks run in order: no transferable packages, then last process (loaded), then
                // nothing completed yet; e.g. 4 transferable packages on a middle process with
                // completeNum 0 shows the complete-first toast.
                if (activity.detailBeans.get(activity.selectedIndex).getTransferablePackageNum() == 0) {
                    activity.showToast("本条已经没有可以转移的数量");
                } else if (activity.loaded) {
                    activity.showToast("最后一道工序不能进行转移");
                } else if (activity.detailBeans.get(activity.selectedIndex).getCompleteNum() == 0) {
                    activity.showToast("请先进行完工操作");
                } else {
                    activity.selectDialog = new TransferDialog(activity.getActivity());
                    activity.selectDialog.setConfirmListener(new TransferConfirmClickListener(this));
                    // The dialog gets the row's transferable package count, transferable quantity,
                    // two zeros and the unit.
                    activity.selectDialog.setTransferInfo(activity.detailBeans.get(position).getTransferablePackageNum(),
                            activity.detailBeans.get(position).getTransferableNum(),
                            0,
                            0,
                            activity.detailBeans.get(position).getNumUnit());
                    activity.selectDialog.show();
                }
                break;
            }
            case R.id.btn_complete: {
                // On the first process (processSequence 1) a row with no put packages must have
                // blanks put in first, so this returns early.
                if (activity.detailBeans.get(position).getPutPackageNum() <= 0 && activity.detail.getProcessSequence() == 1) {
                    activity.showToast("请先进行投坯");
                    return;
                } else if (activity.detailBeans.get(position).getCompleteNum() >= activity.detailBeans.get(position).getProcessNum()) {
                    activity.showToast("本条已经没有可以完工的数量");
                } else if (activity.detail.getLastMergeProcess() == 0 && activity.detailBeans.get(position).getCompletePackageNum() >= activity.detailBeans.get(position).getLastProcessTransferPackageNum() + activity.detailBeans.get(position).getPutPackageNum()) {
                    activity.showToast("本条已经没有可以完工的数量");
                } else {
                    long alreadyCompletePackageNum = 0;
                    // With merging (lastMergeProcess 1) packages are summed over every row, e.g. 4
                    // and 6 give 10, which reaches a total transfer of 10 and stops here;
                    // otherwise alreadyCompletePackageNum stays 0.
                    if (activity.detail.getLastMergeProcess() == 1) {
                        for (int i = 0; i < activity.detailBeans.size(); i++) {
                            alreadyCompletePackageNum += activity.detailBeans.get(i).getCompletePackageNum();
                        }
                        if (alreadyCompletePackageNum >= activity.detail.getTotalLastProcessTransferPackageNum()) {
                            activity.showToast("已经全部完工上道工序转移量");
                            return;
                        }
                    }
                    // CompleteDialog is started as an activity for a result with request code 1;
                    // isAdd is true and the completed counts start at 0 for a new entry.
                    Intent intent = new Intent(activity.getActivity(), CompleteDialog.class);
                    intent.putExtra("isAdd", true);
                    intent.putExtra("isOutsource", true);
                    intent.putExtra("isLastProcess", activity.loaded);
                    intent.putExtra("processSequence", activity.detail.getProcessSequence());
                    intent.putExtra("lastProcessTransferPackageNum", activity.detailBeans.get(position).getLastProcessTransferPackageNum());
                    intent.putExtra("putPackageNum", activity.detailBeans.get(position).getPutPackageNum());
                    intent.putExtra("numUnit", activity.detailBeans.get(position).getNumUnit());
                    intent.putExtra("processNum", activity.detailBeans.get(position).getProcessNum());
                    intent.putExtra("completedPackageNum", 0);
                    intent.putExtra("completedNum", 0);
                    intent.putExtra("completePackageNum", activity.detailBeans.get(position).getCompletePackageNum());
                    intent.putExtra("completeNum", activity.detailBeans.get(position).getCompleteNum());
                    intent.putExtra("returnPackageNum", activity.detailBeans.get(position).getReturnPackageNum());
                    intent.putExtra("returnNum", activity.detailBeans.get(position).getReturnNum());
                    intent.putExtra("picPath", "");
                    intent.putExtra("totalLastProcessTransferPackageNum", activity.detail.getTotalLastProcessTransferPackageNum());
                    intent.putExtra("alreadyCompletePackageNum", alreadyCompletePackageNum);
                    activity.startActivityForResult(intent, 1);
                }
                break;
            }
            case R.id.btn_material: {

                // The dialog's confirm listener is attached before the stock request so the
                // confirm check is in place when the result arrives.
                activity.loadingDialog = new MaterialDialog(activity.getActivity());
                activity.loadingDialog.setConfirmListener(new StockCheckClickListener(this));
                // Only the row's first material is queried, using its color id and warehouse;
                // TransferInventoryCallback handles the response.
                activity.primaryScheduler.getMaterialInventory(activity.detailBeans.get(position).getSampleId(), activity.productionOrderId, activity.detailBeans.get(position).getMaterials().get(0).getMaterialColorId(),
                        activity.detailBeans.get(position).getMaterials().get(0).getWarehouseId(), "color", 1, 99).enqueue(new TransferInventoryCallback(this));
                break;
            }
        }

    }
}
