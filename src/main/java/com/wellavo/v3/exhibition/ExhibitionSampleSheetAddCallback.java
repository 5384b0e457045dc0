/*
 * Handles the create-sample-sheet response. On success it opens the success screen with the
 * check-in, company and new sheet id, broadcasts a CREATE refresh event, and closes the add
 * screen.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;

import com.wellavo.event.EventType;
import com.wellavo.event.RefreshEvent2;
import com.wellavo.model.AddSampleSheetResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class ExhibitionSampleSheetAddCallback extends ResultCallback<AddSampleSheetResult> {
    private final ExhibitionSampleSheetAddActivity activity;

    ExhibitionSampleSheetAddCallback(ExhibitionSampleSheetAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Progress is hidden in onComplete, so it closes after both success and failure.
        activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(AddSampleSheetResult searchData) {
        // The activity's check-in and company context is passed on together with the sheet id
        // returned by the server.
        Bundle bundle = new Bundle();
        bundle.putLong("checkinId", activity.checkinId);
        bundle.putLong("boundCompanyId", activity.boundCompanyId);
        bundle.putLong("sampleSheetId", searchData.getExpoSampleSelectFormId());
        bundle.putString("boundCompanyName", activity.boundCompanyName);

        // The success screen is started before this activity finishes.
        activity.startActivityTo(ExhibitionSampleSheetSucceedActivity.class, bundle);
        // 提交成功并退出
        EventBus.getDefault().post(new RefreshEvent2(EventType.CREATE,
                searchData.getExpoSampleSelectFormId()));
        activity.finish();
    }
}
