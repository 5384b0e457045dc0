/*
 * Records third-party account binding. For each platform entry of type 1 that reports isBind 1, it
 * sets mIsWXBound and stores the account name. A null or empty platform list does nothing, and
 * unbound entries or other types never clear values already stored.
 */
package com.wellavo.main;

import com.wellavo.model.PlatformInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class MainPlatformInfoCallback extends ResultCallback<PlatformInfo> {
    final MainActivity activity;

    MainPlatformInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PlatformInfo platformInfo) {
        if (platformInfo.getPlatform() != null && platformInfo.getPlatform().size() > 0) {
            for (PlatformInfo.PlatformBean bean : platformInfo.getPlatform()) {
                switch (bean.getPlatType()) {
                    case 1:
                        if (bean.getIsBind() == 1) {
                            AppPreferences.put("mIsWXBound", Boolean.valueOf(true));
                            AppPreferences.put("mWXUserName", (Object) bean.getAccount());
                        }
                        break;
                }
            }
        }
    }
}
