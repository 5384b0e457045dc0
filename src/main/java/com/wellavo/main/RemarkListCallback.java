/*
 * Handles one page of remarks. It hands the remarks to the adapter, updates the header, and calls
 * loadMoreEnd(true) once the last page has loaded.
 */
package com.wellavo.main;

import com.wellavo.model.Remark;
import com.wellavo.network.ResultCallback;

class RemarkListCallback extends ResultCallback<Remark> {
    private final SampleDetailRemarkFragment fragment;

    RemarkListCallback(SampleDetailRemarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // This check runs in both onComplete and onSuccess, so a fragment that is not ready is
        // left untouched.
        if (fragment.isAttachedToActivity()) fragment.remarkAdapter.loadMoreComplete();
    }

    @Override
    public void onSuccess(Remark response) {
        if (fragment.isAttachedToActivity()) {
            fragment.remarkAdapter.addData(response.getRemarks());
            fragment.updatePublicLayoutVisibility();
            // For example, pageNum 3 with a page count of 3 reaches the end, so no further page is
            // asked for.
            if (fragment.pageNo >= response.getPageCount()) fragment.remarkAdapter.loadMoreEnd(true);
        }
    }

    // 加载失败时回退页码，以便重新加载该页
    @Override
    public void onFailure(String code, String message, Remark data) {
        fragment.pageNo--;
    }
}
