/*
 * A tap on a basket sample does one of two things. In edit mode it toggles that sample's
 * selection; otherwise it opens SampleDetailActivity with the selected company and the fragment's
 * permission flags.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

class BasketItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BasketFragment fragment;

    BasketItemClickListener(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast means the adapter data must hold Samples.SamplesBean items, or the tap throws
        // ClassCastException.
        SamplesV3.SamplesBean sample = fragment.sampleAdapter.getData().get(position);
        if (fragment.sampleAdapter.isSelectMode()) {
            fragment.sampleAdapter.toggleItem(position);
        } else {
            // Every flag is copied when the tap happens, so the detail screen gets the fragment's
            // permissions as they are at that moment, not as they were when the list was loaded.
            Bundle bundle = new Bundle();
            bundle.putString("companyName", fragment.companyName);
            bundle.putLong("companyId", fragment.companyId);
            bundle.putLong("sampleId", sample.getSampleId());
            bundle.putBoolean("canAddUpdate", fragment.canAddUpdate);
            bundle.putBoolean("canShare", fragment.canShare);
            bundle.putBoolean("canViewScreat", fragment.canViewScreat);
            bundle.putBoolean("canDelete", fragment.canDelete);
            bundle.putBoolean("showInnerPic", fragment.showInnerPic);
            bundle.putBoolean("showSupplier", fragment.showSupplier);
            fragment.navigateTo(SampleDetailActivity.class, bundle);
        }
    }
}
