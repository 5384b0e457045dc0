/*
 * Applies one page of sample records to the record adapter, replacing the data on page 1 and
 * adding to it on later pages, then updates the end-of-list and empty states.
 */
package com.wellavo.v3;

import com.wellavo.model.SampleRecord;
import com.wellavo.network.ResultCallback;

class RecordListCallback extends ResultCallback<SampleRecord> {
    private final SampleDetailRecordFragment fragment;

    RecordListCallback(SampleDetailRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SampleRecord records) {
        if (fragment.pageNo == 1)// 刷新数据
            fragment.adapter.setNewData(records.getRecords());
        else// 加载数据
            fragment.adapter.addData(records.getRecords());
        fragment.adapter.loadMoreComplete();
        // Once pageNo reaches the page count, for example page 3 of 3 or any page when the count
        // is 0, loadMoreEnd(true) is called on the adapter.
        if (fragment.pageNo >= records.getPageCount())
            fragment.adapter.loadMoreEnd(true);
        // The empty view is set only when both counts read from the adapter are zero.
        if (fragment.adapter.getData().size() == 0 && fragment.adapter.getEmptyViewCount() == 0)
            fragment.adapter.setEmptyView(fragment.emptyView);
    }
}
