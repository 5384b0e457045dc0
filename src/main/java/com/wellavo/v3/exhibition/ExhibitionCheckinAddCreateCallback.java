/*
 * Handles the server reply to creating a check-in: on success it shows a toast, posts a CREATE
 * ActionEvent with the new expoRegisterId to the default EventBus, and closes
 * ExhibitionCheckinAddActivity.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.event.ActionEvent;
import com.wellavo.event.EventType;
import com.wellavo.model.ExhibitionCheckinAddResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class ExhibitionCheckinAddCreateCallback extends ResultCallback<ExhibitionCheckinAddResult> {
    final ExhibitionCheckinAddActivity activity;

    ExhibitionCheckinAddCreateCallback(ExhibitionCheckinAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Base completion handling runs first, then the activity's progress display is hidden.
        super.onComplete();
        activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(ExhibitionCheckinAddResult result) {
        activity.showToast("添加成功");
        // Posted before finish so subscribers still learn the new id although this screen closes
        // immediately after.
        EventBus.getDefault().post(new ActionEvent(EventType.CREATE, result.getExpoRegisterId()));
        activity.finish();
    }
}
