/*
 * Applies the current user's authority items to SampleDetailActivity: each item's key selects one
 * flag (add/update, share, secret view, delete), and that flag becomes true only when haveRight
 * equals 1. It then sets extraFlag so SampleDetailCallback2 skips the authority step on later
 * loads, updates the more-button visibility, requests the company's hiding settings and builds the
 * more menu. Every flag, canViewScreat included, is set before loadCompanyScreats is called, and
 * CompanyScreatsCallback reads canViewScreat.
 */
package com.wellavo.main;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

/**
 * 员工权限的回调
 */
class UserAuthorityCallback extends ResultCallback<UserAuthority> {
    final SampleDetailActivity activity;

    UserAuthorityCallback(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onSuccess(UserAuthority userAuthority) {
        activity.authorityLoaded = true;
        for (UserAuthority.UserAuthorityItemsBean userAuthorityItemsBean : userAuthority.getUserAuthorityItems()) {
            String key = userAuthorityItemsBean.getKey();
            boolean hasRight = false;
            // c starts at 65535, which matches no case, so unknown keys change no flag; the hash
            // comparison only narrows the candidates, and equals() makes the final match.
            char c = 65535;
            int hashCode = key.hashCode();
            if (hashCode != -1331198836) {
                if (hashCode != 455131402) {
                    if (hashCode != 792233948) {
                        if (hashCode == 792279520 && key.equals("sample_delete")) {
                            c = 3;
                        }
                    } else if (key.equals("sample_add_update")) {
                        c = 0;
                    }
                } else if (key.equals("sample_share")) {
                    c = 1;
                }
            } else if (key.equals("company_screat_view")) {
                c = 2;
            }
            switch (c) {
                case 0:
                    // Any haveRight other than 1, such as 0, leaves hasRight false, so a listed item
                    // without the right clears the flag rather than leaving it as it was.
                    if (userAuthorityItemsBean.getHaveRight() == 1) {
                        hasRight = true;
                    }
                    activity.canAddUpdate = hasRight;
                    break;
                case 1:
                    if (userAuthorityItemsBean.getHaveRight() == 1) {
                        hasRight = true;
                    }
                    activity.canShare = hasRight;
                    break;
                case 2:
                    if (userAuthorityItemsBean.getHaveRight() == 1) {
                        hasRight = true;
                    }
                    activity.canViewScreat = hasRight;
                    break;
                case 3:
                    if (userAuthorityItemsBean.getHaveRight() == 1) {
                        hasRight = true;
                    }
                    activity.canDelete = hasRight;
                    break;
            }
        }
        // A flag whose key is missing from the response keeps its earlier value.
        activity.updateMoreVisibility();
        activity.loadScreatSettings();
        activity.setupMoreMenu();
    }
}
