/*
 * Turns the user's permission list into boolean flags on MainActivity and then starts the next
 * three loads. Each item's key picks one flag, which becomes true only when haveRight is 1.
 * Unknown keys are ignored. Flags whose keys are missing from the list keep whatever value the
 * activity already held. The loads start only after the loop, so flags such as
 * hasCompanySecretViewRight, which MainScreatsCallback reads, are already set.
 */
package com.wellavo.main;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class MainAuthorityCallback extends ResultCallback<UserAuthority> {
    final MainActivity activity;

    MainAuthorityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority userAuthority) {
        // Example: an item with key "sample_delete" and haveRight 0 sets hasSampleDeleteRight to
        // false; a later item with the same key overwrites that value, so the last one wins.
        for (UserAuthority.UserAuthorityItemsBean itemsBean : userAuthority.getUserAuthorityItems()) {
            switch (itemsBean.getKey()) {
                case "sample_add_update":
                    activity.canAddSample = itemsBean.getHaveRight() == 1;
                    break;
                case "sample_share":
                    activity.canShareSample = itemsBean.getHaveRight() == 1;
                    break;
                case "sample_public":
                    activity.canPublishSample = itemsBean.getHaveRight() == 1;
                    break;
                case "company_screat_view":
                    activity.canViewCompanySecret = itemsBean.getHaveRight() == 1;
                    break;
                case "sample_delete":
                    activity.canDeleteSample = itemsBean.getHaveRight() == 1;
                    break;
                case "company_user":
                    activity.canManageCompanyUser = itemsBean.getHaveRight() == 1;
                    break;
                case "contact_user_participant":
                    activity.hasContactParticipant = itemsBean.getHaveRight() == 1;
                    break;
                case "contact_company_update_delete":
                    activity.canEditContactCompany = itemsBean.getHaveRight() == 1;
                    break;
                case "biz_opp_view":
                    activity.canViewOpportunity = itemsBean.getHaveRight() == 1;
                    break;
                case "biz_opp_add_update":
                    activity.canAddOpportunity = itemsBean.getHaveRight() == 1;
                    break;
                default:
                    break;
            }
        }

        activity.loadCompanyScreats();
        activity.loadAttributes();
        activity.loadCompanySettings();
    }
}
