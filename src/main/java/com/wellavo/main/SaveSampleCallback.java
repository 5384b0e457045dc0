/*
 * Handles the reply to the modifySample request sent after a picture upload. It shows a success
 * toast, broadcasts the change, and calls reloadDetail on the host activity.
 */
package com.wellavo.main;

import com.wellavo.event.SampleEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class SaveSampleCallback extends ResultCallback<CommonResult> {
    private final UploadPicCallback4 parent;

    SaveSampleCallback(UploadPicCallback4 parent) {

        this.parent = parent;
    }

    @Override
    public void onSuccess(CommonResult data) {
        // The toast is shown before the alive check, so it appears even if the activity is gone.
        parent.fragment.showToast("上传成功");
        // When the activity is not alive, the event and the activity cast are skipped.
        if (!parent.fragment.isActivityAlive()) {
            return;
        }
        EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true,
                parent.fragment.sample.getSampleId(), parent.fragment.findCoverPicKey()));
        ((SampleDetailActivity) parent.fragment.getActivity()).reloadDetail();
    }
}
