/*
 * A row tap either toggles that row's selection while select mode is on, or opens
 * SampleDetailActivity with the sample id and the last company name and id stored on the activity.
 */
package com.wellavo.v2;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.SamplesV3;
import com.wellavo.v3.SampleDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SampleV2Activity activity;

    SampleItemClickListener(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.sampleAdapter.isSelectable()) {
            activity.sampleAdapter.toggleSelection(position, activity.recentCompanyId);
        } else {
            // The cast relies on every entry that getData() returns being a SamplesBean, and position
            // must be a valid index into that list.
            SamplesV3.SamplesBean sample = activity.sampleAdapter.getData().get(position);
            Bundle extras = new Bundle();
            extras.putString("companyName", activity.recentCompanyName);
            extras.putLong("companyId", activity.lastCompanyId);
            extras.putLong("sampleId", sample.getSampleId());
            activity.startActivityTo(SampleDetailActivity.class, extras);
        }
    }
}
