/*
 * Handles a successful sample edit. It shows a toast, hands two events to EventBus's post (a detail
 * REFRESH and a list MODIFY, both carrying sampleId), then hides the keyboard and finishes the
 * activity.
 */
package com.wellavo.main;

import com.wellavo.event.SampleEvent;
import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

class SampleEditSaveCallback extends ResultCallback<CommonResult> {

    final SampleAddActivity activity;

    SampleEditSaveCallback(SampleAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult response) {
        activity.showToast("修改成功");
        // The events are built before finish, while the activity's sampleId, request and
        // basicFragment still hold the edited sample.
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.REFRESH, true, activity.sampleId));
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, activity.sampleId, activity.request,
                activity.basicFragment.getFirstPicPath()));
        // The keyboard is hidden while the activity is still alive, just before it is closed.
        KeyboardUtils.hideKeyboard(activity);
        activity.finish();
    }
}
