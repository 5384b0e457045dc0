/*
 * Opens PrinterPreviewActivity for the current sample. It passes the parcelable sample under
 * "SAMPLE_DETAIL", together with companyName and sampleId, and then closes the more-menu.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.v3.print.PrinterPreviewActivity;

class PrintClickListener implements View.OnClickListener {
    final SampleDetailActivity activity;

    PrintClickListener(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.sampleDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("SAMPLE_DETAIL", activity.sampleDetail.getSample());
        bundle.putString("companyName", activity.companyName);
        bundle.putLong("sampleId", activity.sampleId);
        activity.startActivityTo(PrinterPreviewActivity.class, bundle);
        activity.moreMenuWindow.dismiss();
    }
}
