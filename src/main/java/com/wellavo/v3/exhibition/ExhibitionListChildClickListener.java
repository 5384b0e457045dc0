/*
 * Handles taps on a row's check area. Re-tapping the exhibition already selected returns it at
 * once; choosing a different one asks for confirmation first.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.model.ExpoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ExhibitionListChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Package-visible so the dialog listeners built below can reach the activity through this
     * object.
     */
    final ExhibitionListActivity activity;

    ExhibitionListChildClickListener(ExhibitionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExpoBean bindExpoBean = activity.adapter.getData().get(position);
        // Captured before selectPosition moves the selection, so the cancel listener can restore
        // the earlier choice.
        long boundExhibitionId = activity.selectedId;
        if (view.getId() == R.id.ll_check) {
            // A match finishes immediately with that exhibition and shows no dialog. Any other row
            // is selected now, and the outcome waits on the dialog.
            if (activity.adapter.getData().get(position).getExpoId() == boundExhibitionId) {
                activity.adapter.selectPosition(position, true);
                activity.returnResult(bindExpoBean.getExpoId(), bindExpoBean.getExpoName());
            } else {
                // 选择其他展会前先确认，取消时恢复原来的选择
                activity.adapter.selectPosition(position, true);
                activity.showConfirmDialog(activity.getString(R.string.exhibition_alert),
                        new ExhibitionListAlertConfirmListener(this, bindExpoBean),
                        new ExhibitionListAlertCancelListener(this, boundExhibitionId));
            }
        }
    }
}
