/*
 * Callback for creating a company. On success it posts a refresh CompanyEvent carrying the
 * activity's companyId and shows a success toast. It opens a main screen only if no recent company
 * is stored, then closes the add screen.
 */
package com.wellavo.main;

import com.wellavo.event.CompanyEvent;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v2.MainV2Activity;

import org.greenrobot.eventbus.EventBus;

class CompanyCreateCallback extends ResultCallback<CommonResult> {
    private final CompanyAddActivity activity;

    CompanyCreateCallback(CompanyAddActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResult result) {

        EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Type.REFRESH, true, activity.companyId));
        activity.showToast("创建成功");
        // A main screen is launched only when the stored recent company id is 0, and the v3 flag
        // picks which class. In every case the add screen is finished afterwards.
        if (AppPreferences.getLong("mRecentCompanyId") == 0) {
            if (AppContext.isFakeV3()) {
                activity.startActivityTo(com.wellavo.v3.MainActivity.class);
            } else {
                activity.startActivityTo(MainV2Activity.class);
            }
        }
        activity.finish();
    }

}
