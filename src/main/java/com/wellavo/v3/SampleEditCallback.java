/*
 * Completes a sample edit. It shows a toast and gives EventBus.getDefault().d a REFRESH
 * SampleDetailEvent and a MODIFY SampleEvent for sampleId, then hides the keyboard and finishes
 * the activity.
 */
package com.wellavo.v3;

import com.wellavo.event.SampleEvent;
import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

class SampleEditCallback extends ResultCallback<CommonResult> {
    final SampleAdd2Activity activity;
    final Map values;

    SampleEditCallback(SampleAdd2Activity activity, Map map) {
        this.activity = activity;
        this.values = map;
    }

    @Override
    public void onSuccess(CommonResult commonResult) {
        this.activity.showToast("修改成功");
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.REFRESH, true, this.activity.sampleId));
        // The MODIFY event carries the submitted values map and the result of getFirstPicPath(),
        // which runs here, before finish.
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, this.activity.sampleId, this.values, this.activity.getFirstPicPath()));
        KeyboardUtils.hideKeyboard(this.activity);
        this.activity.finish();
    }
}
