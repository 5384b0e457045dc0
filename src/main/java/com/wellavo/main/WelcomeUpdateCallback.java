/*
 * Starts the startup flow from the update-check result. A new version shows a confirm dialog,
 * which WelcomeUpdateConfirmListener and WelcomeUpdateCancelListener continue from; otherwise
 * startup goes straight to checkLoginState.
 */
package com.wellavo.main;

import com.wellavo.model.UpdateResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

/**
 * 请求应用版本更新的回调事件
 */
class WelcomeUpdateCallback extends ResultCallback<UpdateResult> {

    final WelcomeActivity activity;

    WelcomeUpdateCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleBusinessError(String code, String descp, UpdateResult result) {
        // Code "401" clears all stored preferences and calls checkVersion, skipping the
        // default error handling. Any other code runs the default handling and then continues to
        // checkLoginState.
        if (code.equals("401")) {
            AppPreferences.clearUserData();
            activity.checkVersion();
        } else {
            super.handleBusinessError(code, descp, result);
            activity.navigateToNext();
        }
    }

    @Override
    public void onSuccess(UpdateResult result) {
        if (result.getHasNewVersion() == 1) {
            // Example: hasNewVersion 1 with haveToUpdate 1 sets isVersionExpired to true, and
            // declining the later non-Wifi prompt then exits the app.
            activity.forceUpdate = result.getHaveToUpdate() == 1;
            activity.showConfirmDialog("检测到有新的版本,是否更新?",
                    "确定",
                    new WelcomeUpdateConfirmListener(this, result),
                    "取消",
                    new WelcomeUpdateCancelListener(this));
        } else {
            activity.navigateToNext();
        }
    }
}
