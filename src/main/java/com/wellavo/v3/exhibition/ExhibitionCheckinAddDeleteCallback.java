/*
 * Handles the reply to deleting a check-in: on success it shows a toast, posts a DELETE
 * ActionEvent and closes ExhibitionCheckinAddActivity.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.event.ActionEvent;
import com.wellavo.event.EventType;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class ExhibitionCheckinAddDeleteCallback extends ResultCallback<CommonResult> {
    final ExhibitionCheckinAddActivity activity;

    ExhibitionCheckinAddDeleteCallback(ExhibitionCheckinAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Progress is hidden in onComplete, after the base class has run.
        activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("删除成功");
        // Unlike create and update, the event carries the constant -1L, not an id read from the
        // response.
        EventBus.getDefault().post(new ActionEvent(EventType.DELETE, -1L));
        activity.finish();
    }
}
