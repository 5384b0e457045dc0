/*
 * Opens the status popup at the bottom of llRoot with no offset, and llRoot supplies the window
 * the popup attaches to.
 */
package com.wellavo.main;

import android.view.Gravity;
import android.view.View;

class OpportunityDetailShowPopupClickListener implements View.OnClickListener {

    final OpportunityDetailActivity activity;

    OpportunityDetailShowPopupClickListener(OpportunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.statusWindow.showAtLocation(activity.llRoot, Gravity.BOTTOM, 0, 0);
    }

}
