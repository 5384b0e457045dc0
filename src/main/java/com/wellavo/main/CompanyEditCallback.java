/*
 * Callback for editing a company: on success it posts a refresh CompanyEvent for the activity's
 * companyId, shows a success toast and finishes the screen, never launching a main screen.
 */
package com.wellavo.main;

import com.wellavo.event.CompanyEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

import org.greenrobot.eventbus.EventBus;

class CompanyEditCallback extends ResultCallback<CommonResult> {
    private final CompanyAddActivity activity;

    CompanyEditCallback(CompanyAddActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {

        EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Type.REFRESH, true, activity.companyId));
        activity.showToast("修改成功");
        activity.finish();

    }

}
