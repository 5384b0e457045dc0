/*
 * Validates the completion entered in CompleteDialog before submitting it. Each broken rule shows
 * one toast and stops. The first group limits the completed package count by figures held on the
 * dialog, and the second compares it with the returned amounts. Once all pass, new pictures go
 * through uploadPics, whose CompleteUploadCallback submits with the returned keys. Otherwise
 * returnResult runs at once with an empty key string.
 */
package com.wellavo.interfacetool.dialog;

import android.view.View;

import com.wellavo.utils.KeyboardUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

class CompleteSubmitListener implements View.OnClickListener {
    final CompleteDialog dialog;

    CompleteSubmitListener(CompleteDialog completeDialog) {
        this.dialog = completeDialog;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(this.dialog.getActivity());
        if (this.dialog.isAdd) {
            // For the first process the count is checked only against putPackageNum, and passing
            // skips the three checks below; Long.valueOf needs whole-number text here.
            if (this.dialog.processSequence == 1 && Long.valueOf(this.dialog.thisCompletedPackageNumEdit.getText().toString()).longValue() > this.dialog.putPackageNum) {
                this.dialog.showToast("完工匹数不能大于投坯匹数");
                return;
            } else if (this.dialog.totalLastProcessTransferPackageNum > 0) {
                // With a known total the limit is what remains: a total of 10 with 4 already
                // completed allows up to 6.
                if (Double.valueOf(this.dialog.thisCompletedPackageNumEdit.getText().toString()).doubleValue() > this.dialog.totalLastProcessTransferPackageNum - this.dialog.alreadyCompletePackageNum) {
                    this.dialog.showToast("完工量不能大于上到工序转移量和本道工序的投坯量");
                    return;
                }
            } else if (Double.valueOf(this.dialog.thisCompletedPackageNumEdit.getText().toString()).doubleValue() > this.dialog.lastProcessTransferPackageNum + this.dialog.putPackageNum) {
                this.dialog.showToast("完工量不能大于上到工序转移量和本道工序的投坯量");
                return;
            } else if (Double.valueOf(this.dialog.thisCompletedPackageNumEdit.getText().toString()).doubleValue() > (this.dialog.lastProcessTransferPackageNum + this.dialog.putPackageNum) - this.dialog.completePackageNum) {
                // This check also subtracts what is already complete: transfer 5, put 3 and 6
                // completed leaves at most 2.
                this.dialog.showToast("超出可完工匹数");
                return;
            }
        } else if (Double.valueOf(this.dialog.thisCompletedPackageNumEdit.getText().toString()).doubleValue() > this.dialog.transferPackageNum + this.dialog.putPackageNum) {
            // When editing rather than adding, only the transfer plus put total caps the count.
            this.dialog.showToast("完工匹数不能大于上道工序转移匹数加本道工序的投坯匹数");
            return;
        }
        if (Double.valueOf(this.dialog.thisCompletedPackageNumEdit.getText().toString()).doubleValue() <= 0.0d) {
            this.dialog.showToast("请输入完工量");
        } else if (Double.valueOf(this.dialog.thisCompletedPackageNumEdit.getText().toString()).doubleValue() < Double.valueOf(this.dialog.thisStorePackageNumEdit.getText().toString()).doubleValue()) {
            // The returned package count may equal the completed count but not exceed it.
            this.dialog.showToast("缴回匹数不能大于完工匹数");
        } else if (Double.valueOf(this.dialog.thisCompletedNumEdit.getText().toString()).doubleValue() < Double.valueOf(this.dialog.thisStoreNumEdit.getText().toString()).doubleValue()) {
            this.dialog.showToast("缴回量不能大于完工量");
        } else if ((this.dialog.thisStoreNumEdit.getText().toString().equals("0.0") || this.dialog.thisStorePackageNumEdit.getText().toString().equals("0")) && !(this.dialog.thisStoreNumEdit.getText().toString().equals("0.0") && this.dialog.thisStorePackageNumEdit.getText().toString().equals("0"))) {
            // Only one of the two returned amounts was filled in; nothing is submitted
            if (!this.dialog.isLastProcess) {
                // The zero test compares literal text, so "0.0" and "0" count as empty but "0.00"
                // does not; for the last process no toast appears.
                this.dialog.showToast("请填写完缴回量");
            }
        } else if (this.dialog.picChanged) {
            // Upload only the pictures that are not already on the server
            List<LocalMedia> list = new ArrayList();
            for (LocalMedia item : this.dialog.picRecyclerView.getLocalData()) {
                if (item.getLastUpdateAt() != -1) {
                    list.add(item);
                }
            }
            if (list.size() != 0) {
                this.dialog.uploadPics(list);
            } else {
                this.dialog.returnResult("");
            }
        } else {
            // Without picChanged no picture was added or removed, so the upload step is skipped.
            this.dialog.returnResult("");
        }
    }
}
