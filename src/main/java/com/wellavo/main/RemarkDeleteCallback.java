/*
 * Handles a successful remark delete. It shows a toast, removes the row at the stored
 * selectedPosition through the adapter, and rechecks the header's visibility.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class RemarkDeleteCallback extends ResultCallback<CommonResult> {
    private final SampleDetailRemarkFragment fragment;

    RemarkDeleteCallback(SampleDetailRemarkFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CommonResult data) {
        fragment.showToast("删除成功");
        fragment.remarkAdapter.remove(fragment.selectedPosition);
        // The header's visibility is recomputed after the list changes, because the list may now
        // be empty.
        fragment.updatePublicLayoutVisibility();
    }
}
