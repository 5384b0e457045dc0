/*
 * Reads the account's platform bindings. For each type-1 (WeChat) entry marked bound, it stores
 * mIsWXBound and mWXUserName and shows the account through updateWxBindingUi.
 */
package com.wellavo.main;

import com.wellavo.model.PlatformInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class LoadPlatformCallback extends ResultCallback<PlatformInfo> {
  final BindPlatformActivity activity;

  LoadPlatformCallback(BindPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    super.onComplete();
    // Progress is hidden here, outside the success path.
    this.activity.hideProgressAsync();
  }

  @Override
  public void onSuccess(PlatformInfo info) {
    // A null or empty platform list leaves both the stored values and the screen unchanged.
    if (info.getPlatform() != null && info.getPlatform().size() > 0) {
      for (PlatformInfo.PlatformBean platformBean : info.getPlatform()) {
        switch (platformBean.getPlatType()) {
          // WeChat
          case 1:
            // An unbound WeChat entry writes nothing, so earlier stored values stay; other
            // platform types fall through the switch untouched.
            if (platformBean.getIsBind() == 1) {
              AppPreferences.put("mIsWXBound", true);
              AppPreferences.put("mWXUserName", platformBean.getAccount());
              this.activity.updateWxState(true, platformBean.getAccount(), true);
            }

            break;
        }
      }
    }
  }
}
