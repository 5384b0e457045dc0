/*
 * After the server accepts an edit, writes the new content into the remark picked by the
 * long-press listener, then passes notifyItemChanged the index getHeaderLayoutCount() plus selectedPosition; for example, a getHeaderLayoutCount() of 1
 * and a position of 4 give 5.
 */
package com.wellavo.v3;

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
  public void onSuccess(CommonResult commonResult) {
    fragment.selectedRemark.setContent(content);
    fragment.remarkAdapter.notifyItemChanged(fragment.remarkAdapter.getHeaderLayoutCount() + fragment.selectedPosition);
  }
}
