/*
 * Copies the user's permission items into the activity's capability flags and then builds the
 * permission-dependent buttons, pages and more-menu.
 */
package com.wellavo.v3;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

import java.util.Iterator;

 class UserAuthorityCallback2 extends ResultCallback<UserAuthority> {
    final SampleDetailActivity activity;

    UserAuthorityCallback2(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority response) {
        for (Iterator<UserAuthority.UserAuthorityItemsBean> iterator = response.getUserAuthorityItems().iterator(); iterator.hasNext(); ) {
            UserAuthority.UserAuthorityItemsBean bean = iterator.next();
            // A flag becomes true only when haveRight is exactly 1. Unknown keys are ignored, and
            // a flag whose key is missing from the response keeps its previous value.
            switch (bean.getKey()) {
                case "sample_add_update": {
                    activity.canAddUpdate = bean.getHaveRight() == 1;
                    break;
                }
                case "sample_share": {
                    activity.canShare = bean.getHaveRight() == 1;
                    break;
                }
                case "company_screat_view": {
                    activity.canViewSecret = bean.getHaveRight() == 1;
                    break;
                }
                case "sample_delete": {
                    activity.canDelete = bean.getHaveRight() == 1;
                    break;
                }
                case "biz_opp_view": {
                    activity.canViewRecord = bean.getHaveRight() == 1;
                    break;
                }
            }
        }
        // The UI is built only after the loop, so every button, page and menu entry sees the final
        // flags; needsAuthRefresh is set last.
        activity.updateButtonVisibility();
        activity.setupViewPager();
        activity.setupMoreMenu();
        activity.authLoaded = true;
    }
}
