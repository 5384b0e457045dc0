/*
 * Looks for the current contact among the users returned for the company. It first keeps the whole
 * response on the activity. It then sorts the users and takes the first one whose name matches
 * companyName or whose mobile matches companyPhone. That user's id is recorded, update and delete
 * are allowed, company-level update and delete are turned off, and the contact detail is loaded.
 */
package com.wellavo.main;

import android.util.Log;

import com.wellavo.function.ContactSortComparator;
import com.wellavo.network.ResultCallback;
import com.wellavo.model.ContactUser;

import java.util.Collections;
import java.util.List;

class ContactUserCallback2 extends ResultCallback<ContactUser> {

    private final PhoneContactDetailActivity activity;

    ContactUserCallback2(PhoneContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ContactUser contactUser) {
        // The response is stored before the empty check, so an empty result still replaces the
        // earlier one.
        activity.contactUser = contactUser;
        if (contactUser.getContactUsers().size() == 0)
            return;
        List<ContactUser.ContactUsersBean> contactUsersBeens = activity.sortContacts(contactUser.getContactUsers());
        // The order after both sorts decides which user wins when more than one matches.
        Collections.sort(contactUsersBeens, new ContactSortComparator());
        for (ContactUser.ContactUsersBean swipeCompanyPosBean : contactUsersBeens) {
            Log.e("啦啦啦5", swipeCompanyPosBean.getName());
            // companyName and companyPhone are dereferenced here, so both must be set before this
            // response arrives.
            if (activity.coName.equals(swipeCompanyPosBean.getName()) || activity.coPhone.equals(swipeCompanyPosBean.getMobile())) {
                activity.contactUserId = swipeCompanyPosBean.getId();
                activity.canUpdateDelete = true;
                activity.canCompanyUpdateDelete = false;
                activity.loadDetail();
                activity.setupHeader();
                // Stops at the first match, so loadContactDetail runs at most once per response.
                return;
            }
        }
    }
}
