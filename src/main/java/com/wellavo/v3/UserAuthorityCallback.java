/*
 * Fetches user permissions for SampleActivity: onSuccess hands the UserAuthority to
 * applyUserAuthority, and onComplete hides the progress indicator.
 */
package com.wellavo.v3;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class UserAuthorityCallback extends ResultCallback<UserAuthority> {
    final SampleActivity activity;

    UserAuthorityCallback(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // CommonResultCallback's own completion step runs before hideProgressAsync.
        super.onComplete();
        this.activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(UserAuthority authority) {
        this.activity.applyAuthority(authority);
    }
}
