/*
 * Closes the more-menu and then shows a confirmation prompt whose listener,
 * DeleteConfirmListener2, holds this object to reach the activity.
 */
package com.wellavo.v3;

import android.view.View;

class DeleteSampleClickListener implements View.OnClickListener {
    final SampleDetailActivity activity;

    DeleteSampleClickListener(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.moreMenuWindow.dismiss();
        activity.showConfirmDialog("确定要删除该样品?", new DeleteConfirmListener2(this));
    }
}
