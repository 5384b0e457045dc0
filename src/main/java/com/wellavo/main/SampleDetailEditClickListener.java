/*
 * Opens SampleAddActivity in edit mode from the sample detail's more menu, passing the company and
 * sample ids, the loaded detail and the two visibility flags in a Bundle.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.view.View;

class SampleDetailEditClickListener implements View.OnClickListener {
    final SampleDetailActivity activity;

    SampleDetailEditClickListener(SampleDetailActivity sampleDetailActivity) {
        this.activity = sampleDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // Before the detail has loaded there is nothing to edit, so the tap is ignored and the
        // more menu stays open.
        if (activity.sampleDetail == null) {
            return;
        }
        activity.moreMenuWindow.dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("isAdd", false);
        bundle.putLong("companyId", activity.companyId);
        bundle.putLong("sampleId", activity.sampleId);
        bundle.putSerializable("sampleDetail", activity.sampleDetail);
        // showInnerPic and showSupplier carry the company's hiding rules, set by
        // CompanyScreatsCallback, to the edit screen.
        bundle.putBoolean("showInnerPic", activity.showInnerPic);
        bundle.putBoolean("showSupplier", activity.showSupplier);
        activity.startActivityTo(SampleAddActivity.class, bundle);
    }
}
