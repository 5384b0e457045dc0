/*
 * Clears the search: removeHeaderView receives the clicked view, then the search key is emptied, the
 * advanced-search flag is reset and the samples are loaded again.
 */
package com.wellavo.v2;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {

    final SampleV2Activity activity;

    SearchClearClickListener(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sampleAdapter.removeHeaderView(view);
        activity.keyword = "";
        activity.searching = false;
        activity.loadSamples();
    }
}
