/*
 * Once the server accepts an edit, it writes the new text into selectedRemark and refreshes that
 * row.
 */
package com.wellavo.main;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;

class UpdateRemarkContentCallback extends ResultCallback<CommonResult> {
    private final SampleDetailRemarkFragment fragment;
    private final String content;

    UpdateRemarkContentCallback(SampleDetailRemarkFragment fragment, String content) {

        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onSuccess(CommonResult data) {
        fragment.selectedRemark.setContent(content);
        // The adapter index is selectedPosition plus getHeaderLayoutCount(). For example, position 2 with a getHeaderLayoutCount() of 1
        // gives 3.
        fragment.remarkAdapter.notifyItemChanged(fragment.selectedPosition + fragment.remarkAdapter.getHeaderLayoutCount());
    }
}
