/*
 * Applies a user-authority result to productionInstructListDetailFragment: it sets hasFilter from
 * the contact_customer item, then runs initList and then loadInstructs.
 */
package com.wellavo.v3.production;

import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;

class ContactRightsCallback extends ResultCallback<UserAuthority> {
    final productionInstructListDetailFragment fragment;

    ContactRightsCallback(productionInstructListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserAuthority authority) {
        for (UserAuthority.UserAuthorityItemsBean bean : authority.getUserAuthorityItems()) {
            switch (bean.getKey()) {
                case "contact_customer":
                    // True only when haveRight equals 1; if the key is missing, hasFilter keeps
                    // its earlier value.
                    fragment.contactCustomer = bean.getHaveRight() == 1;
                    break;
            }
        }
        fragment.initList();
        fragment.loadInstructList();
    }
}
