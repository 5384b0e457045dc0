/*
 * Opens the detail screen for the tapped exhibition row, passing its id and name.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.ExpoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ExhibitionListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final ExhibitionListActivity activity;

    ExhibitionListItemClickListener(ExhibitionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExpoBean expoBean = activity.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("exhibitionId", expoBean.getExpoId());
        bundle.putString("exhibitionName", expoBean.getExpoName());
        // Request code 100 is what the list activity receives back for this launch when the detail
        // screen returns a result.
        activity.startActivityForResultTo(ExhibitionDetailActivity.class, bundle, 100);
    }
}
