/*
 * Opens SampleAdd2Activity with IS_ADD true and hands it the loaded sample as SAMPLE_DETAIL plus
 * the canViewSecret flag. The bundle matches the one EditSampleClickListener builds except for
 * IS_ADD.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

class AddSampleClickListener implements View.OnClickListener {
    final SampleDetailActivity activity;

    AddSampleClickListener(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.moreMenuWindow.dismiss();
        if (activity.sampleDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("SAMPLE_DETAIL", activity.sampleDetail.getSample());
            bundle.putBoolean("CAN_VIEW_SECRET", activity.canViewSecret);
            bundle.putBoolean("IS_ADD", true);
            activity.startActivityTo(SampleAdd2Activity.class, bundle);
        }
        activity.moreMenuWindow.dismiss();
    }
}
