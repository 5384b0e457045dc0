/*
 * Opens the opportunity detail screen for a tapped row. It passes the row's item, the activity's
 * current permission flags and the company id in a bundle.
 */
package com.wellavo.v2;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.wellavo.main.OpportunityDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class OpportunityItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {

    final OpportunityV2Activity activity;

    OpportunityItemClickListener2(OpportunityV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Reads the item from the activity's adapter, not from the adapter argument. The cast
        // requires that item to be Parcelable.
        bundle.putParcelable("opportunity", (Parcelable) activity.adapter.getItem(position));
        bundle.putBoolean("canAddUpdate", activity.hasAddUpdateRight);
        bundle.putBoolean("canCompanyUpdateDelete", activity.canCompanyUpdateDelete);
        // Update/delete is always passed as true, whatever the activity's flags are.
        bundle.putBoolean("canUpdateDelete", true);
        bundle.putLong("companyId", activity.lastCompanyId);
        activity.startActivityTo(OpportunityDetailActivity.class, bundle);
    }
}
