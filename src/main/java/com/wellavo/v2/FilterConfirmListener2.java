/*
 * Copies the popup's filter choices into the activity's filter map, then reloads the opportunity
 * list from the first page.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.Callback;

class FilterConfirmListener2 implements Callback {

    final OpportunityV2Activity activity;

    FilterConfirmListener2(OpportunityV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.filters.put("startTime", activity.filterWindow.getStartTimeText());
        activity.filters.put("endTime", activity.filterWindow.getEndTimeText());
        if (activity.filterWindow.getSelectedStatus() >= 0) {
            // The stored status is the selection plus one: selection 0 sends 1 and selection 2
            // sends 3. A negative selection removes the key instead.
            activity.filters.put("bizOppStatus", activity.filterWindow.getSelectedStatus() + 1);
        } else {
            activity.filters.remove("bizOppStatus");
        }
        // A search id of 0 removes contactUserIds rather than storing it.
        if (activity.filterWindow.getSearchId() != 0L) {
            activity.filters.put("contactUserIds", activity.filterWindow.getSearchId());
        } else {
            activity.filters.remove("contactUserIds");
        }
        // Resetting to page 1 makes the list callback replace the rows rather than append to them.
        activity.pageIndex = 1;
        activity.loadOpportunities();
    }
}
