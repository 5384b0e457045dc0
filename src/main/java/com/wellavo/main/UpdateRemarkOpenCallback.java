/*
 * Once the server accepts a public or private change, it stores the new isOpen value on
 * selectedRemark and refreshes its row.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class UpdateRemarkOpenCallback extends ResultCallback<CommonResult> {
    private final SampleDetailRemarkFragment fragment;
    private final int isOpen;

    UpdateRemarkOpenCallback(SampleDetailRemarkFragment fragment, int isOpen) {

        this.fragment = fragment;
        this.isOpen = isOpen;
    }

    @Override
    public void onSuccess(CommonResult data) {
        fragment.showToast("更改成功");
        fragment.selectedRemark.setIsOpen(isOpen);
        // The row index is selectedPosition offset by getHeaderLayoutCount(), the same way
        // UpdateRemarkContentCallback computes it.
        fragment.remarkAdapter.notifyItemChanged(fragment.selectedPosition + fragment.remarkAdapter.getHeaderLayoutCount());
    }
}
