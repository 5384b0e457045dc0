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
    activity.queryParams.put("startTime", activity.filterWindow.getStartDate());
    activity.queryParams.put("endTime", activity.filterWindow.getEndDate());
    // A negative status means none was chosen, so the key is removed. Otherwise the index is
    // shifted by one; for example, index 0 sends bizOppStatus 1.
    if (activity.filterWindow.getCheckedPosition() >= 0) {
      activity.queryParams.put("bizOppStatus", activity.filterWindow.getCheckedPosition() + 1);
    } else {
      activity.queryParams.remove("bizOppStatus");
    }
    // A search id of 0 means no contact was chosen, so contactUserIds is removed.
    if (activity.filterWindow.getSelectedId() != 0) {
      activity.queryParams.put("contactUserIds", activity.filterWindow.getSelectedId());
    } else {
      activity.queryParams.remove("contactUserIds");
    }
    // Resetting pageNo to 1 sends the next result through OpportunityCallback's first-page branch.
    activity.pageNumber = 1;
    activity.loadOpportunities();
  }
}
