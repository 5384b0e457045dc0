/*
 * Turns the user-authority response into the home page's five permission flags, which
 * homePageFragment later copies into the Intents for the sample and opportunity screens.
 */
package com.wellavo.v2;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class UserAuthorityCallback3 extends ResultCallback<UserAuthority> {
    final homePageFragment homeHost;

    UserAuthorityCallback3(homePageFragment homePageFragment) {
        this.homeHost = homePageFragment;
    }

    @Override
    public void onSuccess(UserAuthority result) {
        // Each matching key sets its flag true only when haveRight equals 1, and any other value
        // sets it false. Unknown keys are ignored. A flag with no matching item keeps its default
        // of false, and when a key appears twice the last item wins.
        for (UserAuthority.UserAuthorityItemsBean items : result.getUserAuthorityItems()) {
            switch (items.getKey()) {
                case "sample_add_update":
                    homeHost.canSampleAddUpdate = items.getHaveRight() == 1;
                    break;
                case "biz_opp_view":
                    homeHost.canViewOpp = items.getHaveRight() == 1;
                    break;
                case "biz_opp_add_update":
                    homeHost.canOppAddUpdate = items.getHaveRight() == 1;
                    break;
                case "company_screat_view":
                    homeHost.canViewSecret = items.getHaveRight() == 1;
                    break;
                case "contact_company_update_delete":
                    homeHost.canContactUpdateDelete = items.getHaveRight() == 1;
                    break;
            }
        }
    }
}
