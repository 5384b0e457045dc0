/*
 * On a successful picture save it shows a toast; then, only if the host activity is still alive,
 * it emits a sample MODIFY event and calls reloadDetail on the SampleDetailActivity.
 */
package com.wellavo.v3;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class PicSaveCallback extends ResultCallback<CommonResult> {
    private final PicUploadCallback parent;

    PicSaveCallback(PicUploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(CommonResult commonResult) {
        parent.fragment.showToast("上传成功");
        if (!parent.fragment.isActivityAlive()) return;
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, parent.fragment.sample.getSampleId(), parent.fragment.getFirstDocKey()));
        ((SampleDetailActivity) parent.fragment.getActivity()).reloadDetail();
    }
}
