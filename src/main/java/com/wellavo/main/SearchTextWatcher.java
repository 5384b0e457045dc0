/*
 * Filters the search screen's results as the query changes. type selects whether members, contacts
 * or contact companies are matched by name or phone, and the matches refill the filtered list
 * behind the matching adapter.
 */
package com.wellavo.main;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final PhoneSearchActivity activity;
    /**
     * type selects the list: 1 is members, 2 is contacts, 3 is contact companies; any other value
     * leaves every list untouched.
     */
    final int type;

    SearchTextWatcher(PhoneSearchActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The query is read from etSearch rather than from s, and a null text stops here before
        // any list is cleared.
        if (activity.etSearch.getText() == null) {
            return;
        }
        switch (type) {
            case 1:
                //检索成员结果
                activity.companyUserList.clear();
                for (int i = 0; i < activity.companyUsers.getCompanyUsers().size(); i++) {
                    // Matching is a case-sensitive String.contains on name or mobile; for example,
                    // query 138 keeps a member whose mobile contains 138 even when the name does
                    // not.
                    if (activity.companyUsers.getCompanyUsers().get(i).getName().contains(activity.etSearch.getText().toString())
                            || activity.companyUsers.getCompanyUsers().get(i).getMobile().contains(activity.etSearch.getText().toString())) {
                        activity.companyUserList.add(activity.companyUsers.getCompanyUsers().get(i));
                    }
                }
                // The same list object is cleared and refilled in place, so the adapter has to be
                // told afterwards to redraw.
                activity.companyUserAdapter.notifyDataSetChanged();
                break;
            case 2:
                //检索公司联系人结果
                activity.contactUserList.clear();
                for (int i = 0; i < activity.contactUser.getContactUsers().size(); i++) {
                    if (activity.contactUser.getContactUsers().get(i).getName().contains(activity.etSearch.getText().toString())
                            || activity.contactUser.getContactUsers().get(i).getMobile().contains(activity.etSearch.getText().toString())) {
                        // With filterType 0, every text match is kept. Any other value also
                        // requires sourceType + 1 (as the detail reads it) to equal it; for
                        // example, filterType 2 keeps only the matches whose sourceType is 1.
                        if (activity.selectedType == 0) {
                            activity.contactUserList.add(activity.contactUser.getContactUsers().get(i));
                        } else {
                            if (activity.contactUser.getContactUsers().get(i).getSourceType() + 1 == activity.selectedType) {
                                activity.contactUserList.add(activity.contactUser.getContactUsers().get(i));
                            }
                        }
                    }
                }
                activity.contactUserAdapter.notifyDataSetChanged();
                break;
            case 3:
                //检索公司结果
                activity.contactCompanyList.clear();
                for (int i = 0; i < activity.contactCompany.getContactCompanys().size(); i++) {
                    if (activity.contactCompany.getContactCompanys().get(i).getName().contains(activity.etSearch.getText().toString())
                            || activity.contactCompany.getContactCompanys().get(i).getTelephone().contains(activity.etSearch.getText().toString())) {
                        // The same filterType rule applies to companies, but it compares
                        // getNature, and the text match uses name or telephone.
                        if (activity.selectedType == 0) {
                            activity.contactCompanyList.add(activity.contactCompany.getContactCompanys().get(i));
                        } else {
                            if (activity.contactCompany.getContactCompanys().get(i).getNature() == activity.selectedType) {
                                activity.contactCompanyList.add(activity.contactCompany.getContactCompanys().get(i));
                            }
                        }
                    }
                }
                activity.contactCompanyAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
