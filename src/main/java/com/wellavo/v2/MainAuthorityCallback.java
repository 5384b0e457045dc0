/*
 * Applies the user's permission list to the flags on MainV2Activity. It captures the previous flag
 * values first, then lets each item with a known key overwrite one or two flags. Finally, if the
 * fragments are not built yet, it builds them and hides the progress indicator.
 */
package com.wellavo.v2;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class MainAuthorityCallback extends ResultCallback<UserAuthority> {

    final MainV2Activity activity;

    MainAuthorityCallback(MainV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserAuthority userAuth) {
        // The snapshot is taken before the loop so the old values can be compared with the new
        // ones once every item is applied.
        boolean oldCanViewOpportunity = activity.bizOppViewRight;
        boolean oldCanAddSample = activity.sampleAddRight;
        boolean oldCanAddUpdateOpportunity = activity.bizOppAddRight;
        boolean oldCanViewSecret = activity.companyScreatRight;
        boolean oldCanUpdateDeleteContactCompany = activity.contactEditRight;
        // Flags not named in the response keep their previous values. Items are applied in order,
        // so a later item with the same key overrides an earlier one.
        for (UserAuthority.UserAuthorityItemsBean items : userAuth.getUserAuthorityItems()) {

            switch (items.getKey()) {
                case "sample_add_update":
                    // Only a haveRight of 1 grants the right; any other value clears the flag.
                    activity.sampleAddRight = items.getHaveRight() == 1;
                    break;
                case "company_screat_view":
                    activity.companyScreatRight = items.getHaveRight() == 1;
                    break;
                case "biz_opp_view":
                    activity.bizOppViewRight = items.getHaveRight() == 1;
                    break;
                case "biz_opp_add_update":
                    activity.bizOppAddRight = items.getHaveRight() == 1;
                    break;
                case "contact_company_update_delete":
                    activity.contactEditRight = items.getHaveRight() == 1;
                    break;
                default:
                    break;
            }
        }
        if (activity.initialized) {
            if (!(oldCanAddSample == activity.sampleAddRight && oldCanViewSecret == activity.companyScreatRight)
                    && !(oldCanViewOpportunity == activity.bizOppViewRight
                    && oldCanAddUpdateOpportunity == activity.bizOppAddRight
                    && oldCanUpdateDeleteContactCompany == activity.contactEditRight)) {

            }
        } else {
            // Before the fragments are ready, receiving this response ends the loading state.
            activity.initFragments();
            activity.hideProgressAsync();
        }
    }
}
