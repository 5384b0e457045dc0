/*
 * Applies one page of transfer-list results to the fragment's adapter, handling the first page,
 * the last page and an empty list separately, and turns off the refresh spinner when the request
 * completes.
 */
package com.wellavo.v3.production;

import com.wellavo.model.productionProcessTransferList;
import com.wellavo.network.ResultCallback;

class TransferListCallback extends ResultCallback<productionProcessTransferList> {
    final productionProcessTransferListDetailFragment fragment;

    TransferListCallback(productionProcessTransferListDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(productionProcessTransferList result) {
        // Page 1 passes the result data to adapter.setNewData; later pages are appended.
        if (fragment.pageNo == 1) {
            fragment.adapter.setNewData(result.getDataResult());
        } else {
            fragment.adapter.addData(result.getDataResult());
        }
        fragment.adapter.loadMoreComplete();
        // For example, pageNo 3 with pageCount 3 counts as the last page under the >= test.
        if (fragment.pageNo >= result.getPageCount()) {
            fragment.adapter.loadMoreEnd(true);
        }
        if (fragment.adapter.getData().size() == 0) {
            fragment.adapter.setEmptyView(fragment.emptyView);
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // super.onComplete runs before the spinner is turned off.
        fragment.sflProductionInstructList.setRefreshing(false);
    }
}
