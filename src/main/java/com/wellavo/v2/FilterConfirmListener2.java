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
        activity.queryParams.put("startTime", activity.filterWindow.getStartDate());
        activity.queryParams.put("endTime", activity.filterWindow.getEndDate());
        if (activity.filterWindow.getCheckedPosition() >= 0) {
            // The stored status is the selection plus one: selection 0 sends 1 and selection 2
            // sends 3. A negative selection removes the key instead.
            activity.queryParams.put("bizOppStatus", activity.filterWindow.getCheckedPosition() + 1);
        } else {
            activity.queryParams.remove("bizOppStatus");
        }
        // A search id of 0 removes contactUserIds rather than storing it.
        if (activity.filterWindow.getSelectedId() != 0L) {
            activity.queryParams.put("contactUserIds", activity.filterWindow.getSelectedId());
        } else {
            activity.queryParams.remove("contactUserIds");
        }
        // Resetting to page 1 makes the list callback replace the rows rather than append to them.
        activity.page = 1;
        activity.loadOpportunities();
    }
}
