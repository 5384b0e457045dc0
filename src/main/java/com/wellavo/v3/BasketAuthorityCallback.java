/*
 * Loads user permissions for BasketActivity, stores and applies them, and only then loads the
 * samples.
 */
package com.wellavo.v3;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class BasketAuthorityCallback extends ResultCallback<UserAuthority> {
    final BasketActivity activity;

    BasketAuthorityCallback(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onSuccess(UserAuthority authority) {
        // The field must be set before applyUserAuthority, which takes no argument.
        this.activity.authority = authority;
        this.activity.applyAuthority();
        // Samples load only after a successful authority result, so a failed request loads nothing
        // here.
        this.activity.loadBasketSamples();
    }
}
