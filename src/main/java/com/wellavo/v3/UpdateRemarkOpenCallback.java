/*
 * After the server accepts a visibility change, shows a toast, stores isOpen on the long-pressed
 * remark and calls notifyItemChanged with getHeaderLayoutCount() plus selectedPosition, using the same index rule as the content
 * update.
 */
package com.wellavo.v3;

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
  public void onSuccess(CommonResult commonResult) {
    fragment.showToast("更改成功");
    fragment.selectedRemark.setIsOpen(isOpen);
    fragment.remarkAdapter.notifyItemChanged(fragment.remarkAdapter.getHeaderLayoutCount() + fragment.selectedPosition);
  }
}
