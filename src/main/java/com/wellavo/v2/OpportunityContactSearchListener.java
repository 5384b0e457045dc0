/*
 * Opens the contact search screen from the filter popup and passes the fragment's companyId.
 */
package com.wellavo.v2;

import android.content.Intent;

import com.wellavo.interfacetool.window.OpportunityFilterPopupWindow;
import com.wellavo.main.OpportunityContactSearchActivity;

class OpportunityContactSearchListener implements OpportunityFilterPopupWindow.OnSearchListener {
    final OpportunityV2Fragment fragment;

    OpportunityContactSearchListener(OpportunityV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The intent goes to the fragment's a together with 100.
     */
    @Override
    public void onSearch() {
        Intent intent = new Intent(fragment.getActivity(), OpportunityContactSearchActivity.class);
        intent.putExtra("companyId",fragment.companyId);
        fragment.startActivityForResult(intent,100);
    }
}
