/*
 * After a sample is modified, shows a toast. It builds a REFRESH SampleDetailEvent and a MODIFY
 * SampleEvent, both carrying sampleId; the second also carries the changes map and the result of
 * getCoverPicPath(). Both go to the default EventBus through post, then the keyboard is hidden and the
 * screen finishes.
 */
package com.wellavo.v3;

import com.wellavo.event.SampleEvent;
import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

class SampleAddUpdateCallback extends ResultCallback<CommonResult> {

    private final SampleAddActivity activity;
    private final Map changes;

    SampleAddUpdateCallback(SampleAddActivity activity, Map changes) {
        this.activity = activity;
        this.changes = changes;
    }

    @Override
    public void onSuccess(CommonResult result) {
        activity.showToast("修改成功");
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.REFRESH, true, activity.sampleId));
        // getCoverPicPath() is called while the event is built, before finish().
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, activity.sampleId, changes, activity.getCoverPicPath()));
        KeyboardUtils.hideKeyboard(activity);
        activity.finish();
    }
}
