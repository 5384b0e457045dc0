/*
 * Handles taps on sample list rows for SampleActivity. When sampleAdapter.isSelectable() is true, the tap
 * goes to sampleAdapter.toggleSelection with the row position. Otherwise it opens SampleDetailActivity with the
 * company, the tapped sample and the activity's permission flags.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SamplesV3;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SampleActivity activity;

    SampleItemClickListener(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The early return keeps a single tap from both reaching toggleSelection and opening the detail screen.
        if (this.activity.adapter.isSelectable()) {
            this.activity.adapter.toggleSelection(position, this.activity.companyId);
            return;
        }
        // position indexes straight into the list from sampleAdapter.getData(), so it must match that
        // list's order.
        SamplesV3.SamplesBean item = this.activity.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("companyName", this.activity.companyName);
        bundle.putLong("companyId", this.activity.companyId);
        bundle.putLong("sampleId", item.getSampleId());
        // Keys differ from field names: canAddSample goes under canAddUpdate and canViewBizOpp
        // under canViewRecord, so anything that reads this bundle must use these keys.
        bundle.putBoolean("canAddUpdate", this.activity.canAddUpdate);
        bundle.putBoolean("canShare", this.activity.canShare);
        bundle.putBoolean("canViewSecret", this.activity.canViewSecret);
        bundle.putBoolean("canDelete", this.activity.canDelete);
        bundle.putBoolean("canViewRecord", this.activity.canViewRecord);
        this.activity.startActivityTo(SampleDetailActivity.class, bundle);
    }
}
