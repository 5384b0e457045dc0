/*
 * On a load-more request, pageNo goes up by one before loadSamples runs, so that call uses the
 * next page number; the load callbacks add rows when pageNo is above 1.
 */
package com.wellavo.v2;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SamplesLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SampleV2Activity activity;

    SamplesLoadMoreListener(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.pageNo++;
        activity.loadSamples();
    }
}
