/*
 * Applies the user's permission list to the sample screen: only the sample_add_update entry is
 * read, and basketVisible becomes true when its haveRight equals 1 and false for any other value.
 */
package com.wellavo.v2;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class UserAuthorityCallback extends ResultCallback<UserAuthority> {
    final SampleV2Activity activity;

    UserAuthorityCallback(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority data) {
        for (UserAuthority.UserAuthorityItemsBean i : data.getUserAuthorityItems()) {
            switch (i.getKey()) {
                case "sample_add_update":
                    activity.canAddUpdate = i.getHaveRight() == 1;
                    break;
            }
        }
        // This runs even when no matching key came back, in which case basketVisible keeps its
        // earlier value.
        activity.refreshAddButton();
    }
}
