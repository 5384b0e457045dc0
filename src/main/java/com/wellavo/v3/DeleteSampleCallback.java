/*
 * Handles a successful delete request: it toasts that the sample was deleted and stays in the
 * recycle bin for a while, posts a DELETE SampleEvent with the activity's sampleId on EventBus for
 * other screens, then closes the detail screen.
 */
package com.wellavo.v3;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class DeleteSampleCallback extends ResultCallback<CommonResult> {
    final SampleDetailActivity activity;

    DeleteSampleCallback(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("删除成功\n被删除的样品将在回收站保留一段时间");
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE, true, activity.sampleId));
        activity.finish();
    }
}
