/*
 * Returns the tapped contact to whoever started OpportunityContactSearchActivity: its id and name
 * go into a result intent with RESULT_OK, and then the activity finishes.
 */
package com.wellavo.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OpportunityContactItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final OpportunityContactSearchActivity activity;

    OpportunityContactItemClickListener(OpportunityContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
        // Reads entry i of adapter.getData(). OpportunityFragmentAddContactListener starts this screen
        // with request code 100, so these two keys are what that result carries.
        bundle.putLong("contactUserId", activity.adapter.getData().get(i).getContactUserId());
        bundle.putString("contactUserName", activity.adapter.getData().get(i).getContactUserName());
        activity.setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
        activity.finish();
    }

}
