/*
 * Handles one page of search results for ItemNumberSearchActivity, branching on the activity's
 * pageNum. Page 1 goes to adapter.setNewData, and later pages go to adapter.loadMoreComplete and then adapter.addData.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

class ItemNumberSearchSamplesCallback extends ResultCallback<SamplesV3> {
    final ItemNumberSearchActivity activity;

    ItemNumberSearchSamplesCallback(ItemNumberSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SamplesV3 samples) {
        if (activity.pageNum == 1) {
            activity.sampleAdapter.setNewData(samples.getSamples());
        } else {
            activity.sampleAdapter.loadMoreComplete();
            activity.sampleAdapter.addData(samples.getSamples());
        }
        // Once pageNum reaches or passes the server's page count, adapter.loadMoreEnd(true) is called; for
        // example, pageNum 3 with a page count of 3 takes this branch.
        if(activity.pageNum >= samples.getPageCount()){
            activity.sampleAdapter.loadMoreEnd(true);
        }
    }
}
