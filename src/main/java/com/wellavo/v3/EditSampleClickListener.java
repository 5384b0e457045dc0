/*
 * Opens SampleAdd2Activity in edit mode (IS_ADD false) with the loaded sample and the
 * canViewSecret permission, then closes the more-menu. Nothing opens until sampleDetail is set.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

class EditSampleClickListener implements View.OnClickListener {
    final SampleDetailActivity activity;

    EditSampleClickListener(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.sampleDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("SAMPLE_DETAIL", activity.sampleDetail.getSample());
            bundle.putBoolean("CAN_VIEW_SECRET", activity.canViewSecret);
            bundle.putBoolean("IS_ADD", false);
            activity.startActivityTo(SampleAdd2Activity.class, bundle);
        }
        activity.moreMenuWindow.dismiss();
    }
}
