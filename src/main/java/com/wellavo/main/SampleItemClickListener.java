/*
 * A tap toggles the row's selection in select mode. Otherwise it opens SampleDetailActivity with
 * the company, the sample id and the fragment's flags.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final SampleListFragment fragment;

    SampleItemClickListener(SampleListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The sample is read before the mode check, so the position must be valid in both cases.
        SamplesV3.SamplesBean data = fragment.adapter.getData().get(position);
        if (fragment.adapter.getEditMode()) {
            fragment.adapter.toggleSelection(position);
        } else {
            Bundle arguments = new Bundle();
            // Keys such as "canViewScreat" are string contracts that the detail screen reads, so
            // they must not be renamed on only one side.
            arguments.putString("companyName", fragment.companyName);
            arguments.putLong("companyId", fragment.companyId);
            arguments.putLong("sampleId", data.getSampleId());
            arguments.putBoolean("canAddUpdate", fragment.canAddUpdate);
            arguments.putBoolean("canShare", fragment.canShare);
            arguments.putBoolean("canViewScreat", fragment.canViewScreat);
            arguments.putBoolean("canDelete", fragment.canDelete);
            arguments.putBoolean("showInnerPic", fragment.showInnerPic);
            arguments.putBoolean("showSupplier", fragment.showSupplier);
            fragment.navigateTo(SampleDetailActivity.class, arguments);
        }
    }
}
