/*
 * Finishes the login by applying the user's default company. A usable company is saved to
 * PrefsStore. Then the v3 MainActivity or MainV2Activity opens, depending on
 * AppInitializer.isV3Enabled, and the login screen closes.
 */
package com.wellavo.main;

import android.text.TextUtils;

import com.wellavo.model.DefaultCompany;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v2.MainV2Activity;

class DefaultCompanyCallback extends ResultCallback<DefaultCompany> {
    final LoginActivity activity;

    DefaultCompanyCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // The progress indicator is hidden in onComplete, after the shared completion handling,
        // rather than in onSuccess.
        activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(DefaultCompany defaultCompany) {
        // A company id of 0 or a blank name counts as no default: the stored values stay as they
        // were, and the main screen still opens.
        if (defaultCompany.getCompanyId() != 0L && !TextUtils.isEmpty(defaultCompany.getCompanyName())) {
            AppPreferences.put("mDefaultCompanyId", Long.valueOf(defaultCompany.getCompanyId()));
            AppPreferences.put("mDefaultCompanyName", (Object) defaultCompany.getCompanyName());
        }
        if (AppContext.isFakeV3()) {
            activity.startActivityTo(com.wellavo.v3.MainActivity.class);
        } else {
            activity.startActivityTo(MainV2Activity.class);
        }
        activity.finish();
    }
}
