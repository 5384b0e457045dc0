/*
 * On a successful delete, shows a toast, posts a SampleEvent of type DELETE with the flag true and
 * the activity's orderId, then closes the detail screen.
 */
package com.wellavo.v3.production;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class DeleteStoreResultCallback extends ResultCallback<CommonResult> {
    final productionProcessStoreDetailActivity activity;

    DeleteStoreResultCallback(productionProcessStoreDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("删除成功");
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE, true, activity.orderId));
        // Only this success path closes the screen here.
        activity.finish();
    }
}
