/*
 * Opens the contact search screen from the filter popup with the activity's current company id.
 * The screen is started for a result under request code 100.
 */
package com.wellavo.v2;

import android.content.Intent;

import com.wellavo.interfacetool.window.OpportunityFilterPopupWindow;
import com.wellavo.main.OpportunityContactSearchActivity;

class ContactSearchClickListener implements OpportunityFilterPopupWindow.OnSearchListener {

    final OpportunityV2Activity activity;

    ContactSearchClickListener(OpportunityV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch() {
        Intent intent = new Intent(activity.getSelf(), OpportunityContactSearchActivity.class);
        intent.putExtra("companyId", activity.lastCompanyId);
        // The activity must check for the same request code 100 when the result comes back.
        activity.startActivityForResult(intent, 100);
    }
}
