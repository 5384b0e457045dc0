/*
 * Closes the more menu and asks for confirmation; the sample is deleted only if the user confirms,
 * through SampleDeleteConfirmListener calling deleteSample.
 */
package com.wellavo.main;

import android.view.View;

class SampleDeleteClickListener implements View.OnClickListener {
    final SampleDetailActivity activity;

    SampleDeleteClickListener(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.moreMenuWindow.dismiss();
        this.activity.showConfirmDialog("确定要删除该样品?", new SampleDeleteConfirmListener(this));
    }
}
