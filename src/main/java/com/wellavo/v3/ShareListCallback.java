/*
 * Applies a page of shares to the activity's adapter. Every page goes through addData; there is no
 * separate first-page branch as in the remark list.
 */
package com.wellavo.v3;

import com.wellavo.model.ShareListV3;
import com.wellavo.network.ResultCallback;

class ShareListCallback extends ResultCallback<ShareListV3> {

  private final SampleShareListActivity activity;

  ShareListCallback(SampleShareListActivity activity) {this.activity = activity;}

  @Override
  public void onComplete() {
    super.onComplete();
    // loadMoreComplete runs only while the activity reports isActive.
    if (activity.isActive()) {
      activity.adapter.loadMoreComplete();
    }
  }

  @Override
  public void onSuccess(ShareListV3 shareListV3) {
    // A record count of zero passes emptyView6 to setEmptyView and adds no rows; the page-count check below
    // runs in either case.
    if (shareListV3.getRecordCount() == 0) {
      activity.adapter.setEmptyView(activity.emptyView8);
    } else {
      activity.adapter.addData(shareListV3.getShare());
    }
    if (activity.pageNo >= shareListV3.getPageCount()) activity.adapter.loadMoreEnd(true);
  }
}
