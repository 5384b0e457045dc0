/*
 * Applies one page of opportunities to the activity's list. Page 1 replaces the adapter data and
 * shows an empty view when nothing came back, while later pages are appended. In both cases,
 * paging stops once the current page reaches the page count.
 */
package com.wellavo.v2;

import android.view.ViewGroup;

import com.wellavo.model.Opportunities;
import com.wellavo.network.ResultCallback;

class OpportunityListCallback2 extends ResultCallback<Opportunities> {

    final OpportunityV2Activity activity;

    OpportunityListCallback2(OpportunityV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Stops the refresh indicator after every request, whether it succeeded or failed, but
        // only while the activity is still active.
        if (activity.isActive()) {
            activity.srlOpportunity.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(Opportunities list) {

        if (activity.page == 1) {
            activity.adapter.setNewData(list.getBizOpps());
            // 没有数据时,显示默认视图
            if (list.getBizOpps() == null || list.getBizOpps().size() == 0) {
                // Detaches the empty view from any earlier parent before setting it again, since a
                // view can have only one parent.
                if (activity.emptyView.getParent() != null) {
                    ((ViewGroup) activity.emptyView.getParent()).removeAllViews();
                }
                activity.adapter.setEmptyView(activity.emptyView);
            }
            activity.rvOpportunity.smoothScrollToPosition(0);
        } else {
            // Completes the pending load-more before adding the new rows.
            activity.adapter.loadMoreComplete();
            activity.adapter.addData(list.getBizOpps());
        }

        // For example, with pageCount 3, pages 1 and 2 leave loading on and page 3 ends it. A
        // pageCount of 0 ends it at once.
        if (activity.page >= list.getPageCount()) {
            activity.adapter.loadMoreEnd(true);
        }
    }
}
