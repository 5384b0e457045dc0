/*
 * Handles the reply to editing a check-in: on success it posts an UPDATE ActionEvent with the
 * returned expoRegisterId, shows a toast and closes ExhibitionCheckinAddActivity.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.event.ActionEvent;
import com.wellavo.event.EventType;
import com.wellavo.model.ExhibitionCheckinAddResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class ExhibitionCheckinAddUpdateCallback extends ResultCallback<ExhibitionCheckinAddResult> {
    final ExhibitionCheckinAddActivity activity;

    ExhibitionCheckinAddUpdateCallback(ExhibitionCheckinAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The base class's completion step comes first, then the progress display is hidden.
        super.onComplete();
        activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(ExhibitionCheckinAddResult result) {
        // Here the event goes out before the toast, but, as with create, it always precedes
        // finish.
        EventBus.getDefault().post(new ActionEvent(EventType.UPDATE, result.getExpoRegisterId()));
        activity.showToast("修改成功");
        activity.finish();
    }
}
