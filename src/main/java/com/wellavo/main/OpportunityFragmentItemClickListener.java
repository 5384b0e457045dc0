/*
 * Opens OpportunityDetailActivity for a tapped list row, passing the item from adapter.getItem(i), the
 * fragment's three permission flags and its company id.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OpportunityFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final OpportunityFragment fragment;

    OpportunityFragmentItemClickListener(OpportunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("opportunity", fragment.adapter.getItem(i));
        bundle.putBoolean("canAddUpdate", fragment.canAddUpdate);
        bundle.putBoolean("canCompanyUpdateDelete", fragment.canCompanyUpdateDelete);
        bundle.putBoolean("canUpdateDelete", fragment.canUpdateDelete);
        bundle.putLong("companyId", fragment.companyId);
        fragment.navigateTo(OpportunityDetailActivity.class, bundle);
    }

}
