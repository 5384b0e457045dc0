/*
 * After a successful delete, it tells the user the sample stays in the recycle bin for a while,
 * emits a DELETE SampleEvent carrying the sample id and closes the detail activity.
 */
package com.wellavo.main;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

/**
 * 删除样品的回调
 */
class SampleDeleteCallback extends ResultCallback<CommonResult> {
    final SampleDetailActivity activity;

    SampleDeleteCallback(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onSuccess(CommonResult commonResult) {
        this.activity.showToast("删除成功\n被删除的样品将在回收站保留一段时间");
        org.greenrobot.eventbus.EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE, true, this.activity.sampleId));
        this.activity.finish();
    }
}
