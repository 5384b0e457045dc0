/*
 * A swipe-to-refresh gesture is handed straight to the activity's reloadSamples.
 */
package com.wellavo.v2;

import android.support.v4.widget.SwipeRefreshLayout;

class SampleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SampleV2Activity activity;

    SampleRefreshListener(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reloadSamples();
    }
}
