/*
 * Applies one page of check-ins to the fragment's checkinAdapter, using the shared pageNo, which
 * the load-more listener raises, and the response's pageCount to decide when paging ends, then
 * passes emptyView to the adapter if no items are left.
 */
package com.wellavo.v3.exhibition;

import android.util.Log;

import com.wellavo.model.ExhibitionCheckin;
import com.wellavo.network.ResultCallback;

class ExhibitionCheckinLoadCallback extends ResultCallback<ExhibitionCheckin> {
    final ExhibitionCheckinFragment fragment;

    ExhibitionCheckinLoadCallback(ExhibitionCheckinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ExhibitionCheckin ec) {
        Log.e("ExhibitionCheckin", "" + ec);

        // The first page replaces the list, later pages are appended
        if (fragment.pageNo == 1) {
            fragment.checkinAdapter.setNewData(ec.getExpoRegisters());
        } else {
            fragment.checkinAdapter.addData(ec.getExpoRegisters());
        }

        fragment.checkinAdapter.loadMoreComplete();
        // With pageCount 3, page 2 skips this call and page 3 makes it; using >= also covers a
        // pageNo beyond the count.
        if (fragment.pageNo >= ec.getPageCount()) {
            fragment.checkinAdapter.loadMoreEnd(true);
        }

        // Checked after the page has been applied, so an empty first page results in emptyView
        // being passed to the adapter.
        if (fragment.checkinAdapter.getData().size() == 0) {
            fragment.checkinAdapter.setEmptyView(fragment.emptyView);
        }
    }
}
