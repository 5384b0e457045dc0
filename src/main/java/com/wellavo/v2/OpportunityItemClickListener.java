/*
 * Opens the detail screen for the tapped opportunity. It passes the item itself, the fragment's
 * permission flags and the fragment's companyId in a bundle.
 */
package com.wellavo.v2;

import android.os.Bundle;
import android.view.View;

import com.wellavo.main.OpportunityDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class OpportunityItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final OpportunityV2Fragment fragment;

    OpportunityItemClickListener(OpportunityV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The position indexes the fragment's adapter through getItem, not the adapter argument.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("opportunity", fragment.adapter.getItem(position));
        bundle.putBoolean("canAddUpdate", fragment.canAddUpdate);
        bundle.putBoolean("canCompanyUpdateDelete", fragment.canCompanyUpdateDelete);
        // canUpdateDelete is always true here. The other two flags are copied from the fragment as
        // they stand at tap time.
        bundle.putBoolean("canUpdateDelete", true);
        bundle.putLong("companyId",fragment.companyId);
        fragment.navigateTo(OpportunityDetailActivity.class,bundle);
    }
}
