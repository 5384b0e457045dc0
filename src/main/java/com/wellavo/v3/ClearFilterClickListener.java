/*
 * Clears the picture filter when the clicked view is tapped: passes that view to sampleAdapter.removeHeaderView
 * and then reloads samples.
 */
package com.wellavo.v3;

import android.view.View;

class ClearFilterClickListener implements View.OnClickListener {
    final SampleActivity activity;

    ClearFilterClickListener(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.adapter.removeHeaderView(view);
        this.activity.havePics = -1;
        // -1 is the no-filter value; pushing it into filterWindow stops the next
        // SampleFilterListener read from bringing the filter back.
        this.activity.filterPopup.setCheckedState(this.activity.havePics);
        this.activity.loadSamples();
    }
}
