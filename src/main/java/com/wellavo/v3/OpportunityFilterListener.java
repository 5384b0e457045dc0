/*
 * Copies the filter popup's time range, status and contact choices into queryParams, then reloads
 * from the first page.
 */
package com.wellavo.v3;

import com.wellavo.interfacetool.Callback;

//筛选项
class OpportunityFilterListener implements Callback {
  final OpportunityActivity activity;

  OpportunityFilterListener(OpportunityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    activity.queryParams.put("startTime", activity.popupWindow.getStartTimeText());
    activity.queryParams.put("endTime", activity.popupWindow.getEndTimeText());
    // A negative status means none was chosen, so the key is removed. Otherwise the index is
    // shifted by one; for example, index 0 sends bizOppStatus 1.
    if (activity.popupWindow.getSelectedStatus() >= 0) {
      activity.queryParams.put("bizOppStatus", activity.popupWindow.getSelectedStatus() + 1);
    } else {
      activity.queryParams.remove("bizOppStatus");
    }
    // A search id of 0 means no contact was chosen, so contactUserIds is removed.
    if (activity.popupWindow.getSearchId() != 0) {
      activity.queryParams.put("contactUserIds", activity.popupWindow.getSearchId());
    } else {
      activity.queryParams.remove("contactUserIds");
    }
    // Resetting pageNo to 1 sends the next result through OpportunityCallback's first-page branch.
    activity.pageNo = 1;
    activity.loadOpportunities();
  }
}
