/*
 * Launches OpportunityContactSearchActivity for the fragment's company so a contact can be picked
 * for the filter.
 */
package com.wellavo.main;

import android.content.Intent;

import com.wellavo.interfacetool.window.OpportunityFilterPopupWindow;

class OpportunityFragmentAddContactListener implements OpportunityFilterPopupWindow.OnSearchListener {

    final OpportunityFragment fragment;

    OpportunityFragmentAddContactListener(OpportunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSearch() {
        Intent intent = new Intent(fragment.getActivity(), OpportunityContactSearchActivity.class);
        intent.putExtra("companyId", fragment.companyId);
        // Request code 100 is used; the search screen answers with contactUserId and
        // contactUserName extras.
        fragment.startActivityForResult(intent, 100);
    }

}
