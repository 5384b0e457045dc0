/*
 * Applies a page of remarks to the fragment's adapter, and does no UI work while isFragmentReady
 * is false. Page 1 goes to setNewData and later pages go to addData. After that the empty state is refreshed, and
 * loadMoreEnd(true) is called once pageNo reaches the page count.
 */
package com.wellavo.v3;

import com.wellavo.model.Remark;
import com.wellavo.network.ResultCallback;

class RemarkListCallback extends ResultCallback<Remark> {

  private final SampleDetailRemarkFragment fragment;
  private boolean loaded;

  RemarkListCallback(SampleDetailRemarkFragment fragment) {this.fragment = fragment;}

  @Override
  public void onComplete() {
    super.onComplete();
    // A later page that did not load (network, HTTP or business error) is asked for again on the
    // next load-more.
    if (!loaded && fragment.pageNo > 1) fragment.pageNo--;
    if (fragment.isAttachedToActivity()) fragment.remarkAdapter.loadMoreComplete();
  }

  @Override
  public void onSuccess(Remark remark) {
    loaded = true;
    if (!fragment.isAttachedToActivity()) return;

    if (fragment.pageNo == 1) {
      fragment.remarkAdapter.setNewData(remark.getRemarks());
    } else {
      fragment.remarkAdapter.addData(remark.getRemarks());
    }
    fragment.updateEmptyState();
    // For example, with a page count of 3, pages 1 and 2 skip this call and page 3 makes it.
    if (fragment.pageNo >= remark.getPageCount()) fragment.remarkAdapter.loadMoreEnd(true);
  }

  @Override
  public void onFailure(String err, String errorCode, Remark data) {

  }
}
