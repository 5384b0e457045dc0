/*
 * After a remark delete succeeds, it shows a toast, calls the adapter with the fragment's
 * selectedPosition and then updateEmptyState. selectedPosition must therefore still point at the
 * deleted remark when the reply arrives.
 */
package com.wellavo.v3;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class RemarkDeleteCallback extends ResultCallback<CommonResult> {
    private final SampleDetailRemarkFragment fragment;

    RemarkDeleteCallback(SampleDetailRemarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CommonResult commonResult) {
        fragment.showToast("删除成功");
        fragment.remarkAdapter.remove(fragment.selectedPosition);
        fragment.updateEmptyState();
    }
}
