/*
 * Advances the record fragment to the next page and calls loadRecords; because pageNo is then
 * above 1, RecordListCallback adds the records instead of replacing them.
 */
package com.wellavo.v3;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final SampleDetailRecordFragment fragment;

    RecordLoadMoreListener(SampleDetailRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.pageNo++;
        fragment.loadRecords();
    }
}
