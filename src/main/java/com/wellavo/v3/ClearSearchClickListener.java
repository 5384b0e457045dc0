/*
 * Clears the active search when the clicked view is tapped: passes that view to sampleAdapter.removeHeaderView,
 * empties searchKey and searchEdit, then reloads samples.
 */
package com.wellavo.v3;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final SampleActivity activity;

    ClearSearchClickListener(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.adapter.removeHeaderView(view);
        // Both the key and the edit text are emptied, because SampleFilterListener reads the edit
        // text and would otherwise restore the old key.
        this.activity.keyword = "";
        this.activity.searchEdit.setText("");
        this.activity.loadSamples();
    }
}
