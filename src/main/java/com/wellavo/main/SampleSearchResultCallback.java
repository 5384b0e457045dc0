/*
 * Loads one page of search results into the activity's adapter. Page 1 goes to setNewData() and later pages
 * go to addData(); the page count then decides between loadMoreEnd(true) and setEnableLoadMore(true).
 */
package com.wellavo.main;

import com.wellavo.model.SamplesV3;
import com.wellavo.network.ResultCallback;

/**
 * 搜索结果回调任务
 */
class SampleSearchResultCallback extends ResultCallback<SamplesV3> {
        final SampleSearchActivity host;

        SampleSearchResultCallback(SampleSearchActivity host) {
            this.host = host;
        }

        @Override
        public void onSuccess(SamplesV3 samples) {
            // With zero records, setEmptyView() receives emptyView first, and loadMoreComplete() and the list update still
            // run afterwards.
            if (samples.getRecordCount() == 0)
                host.sampleAdapter.setEmptyView(host.emptyView);
            host.sampleAdapter.loadMoreComplete();
            if (host.pageNo == 1) {
                host.sampleAdapter.setNewData(samples.getSamples());
            } else {
                host.sampleAdapter.addData(samples.getSamples());
            }
            // For example, on page 3 of 3, pageNo >= pageCount selects loadMoreEnd(true); on page 2 of 3,
            // setEnableLoadMore(true) is called instead.
            if (host.pageNo >= samples.getPageCount())
                host.sampleAdapter.loadMoreEnd(true);
            else host.sampleAdapter.setEnableLoadMore(true);
        }
    }
