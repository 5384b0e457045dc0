/*
 * Saves WeChat binding state from the platform list into PrefsStore. For each entry of platform
 * type 1 that is bound, it stores a true flag and the account name.
 */
package com.wellavo.v3;

import com.wellavo.network.ResultCallback;
import com.wellavo.model.PlatformInfo;
import com.wellavo.utils.AppPreferences;

class MainPlatformCallback extends ResultCallback<PlatformInfo> {
  final MainActivity activity;

  MainPlatformCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(PlatformInfo data) {
    // A null or empty list writes nothing, so earlier stored values stay as they are.
    if (data.getPlatform() != null && data.getPlatform().size() > 0) {
      for (PlatformInfo.PlatformBean item : data.getPlatform()) {
        switch (item.getPlatType()) {
          case 1:
            //微信
            if (item.getIsBind() == 1) {
              AppPreferences.put("mIsWXBound", Boolean.valueOf(true));
              AppPreferences.put("mWXUserName", (Object) item.getAccount());

            }
            break;
        }
      }
    }
  }
}
