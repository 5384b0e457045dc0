/*
 * Clears the picture filter: removeHeaderView receives the clicked view, havePics returns to -1, which
 * FilterConfirmListener treats as no picture choice, the advanced-search flag is reset and the
 * samples reload.
 */
package com.wellavo.v2;

import android.view.View;

class FilterClearClickListener implements View.OnClickListener {

    final SampleV2Activity activity;

    FilterClearClickListener(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sampleAdapter.removeHeaderView(view);
        activity.havePicsFilter = -1;
        activity.searching = false;
        activity.loadSamples();
    }
}
