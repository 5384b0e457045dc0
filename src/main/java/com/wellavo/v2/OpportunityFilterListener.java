/*
 * Copies the filter popup's choices into the fragment's filter map and reloads from the first
 * page. An unset status or contact removes its key, so a stale value from an earlier filter is not
 * sent again.
 */
package com.wellavo.v2;

import com.wellavo.interfacetool.Callback;

class OpportunityFilterListener implements Callback {
    final OpportunityV2Fragment fragment;

    OpportunityFilterListener(OpportunityV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.queryParams.put("startTime", fragment.filterWindow.getStartDate());
        fragment.queryParams.put("endTime", fragment.filterWindow.getEndDate());
        // A negative selection means no status, and the key is removed. Otherwise the selected
        // index is sent plus one, so index 0 is sent as 1 and index 2 as 3.
        if (fragment.filterWindow.getCheckedPosition() >= 0) {
            fragment.queryParams.put("bizOppStatus", fragment.filterWindow.getCheckedPosition() + 1);
        } else
            fragment.queryParams.remove("bizOppStatus");
        // A search id of 0 is treated as no contact chosen.
        if (fragment.filterWindow.getSelectedId() != 0) {
            fragment.queryParams.put("contactUserIds", fragment.filterWindow.getSelectedId());
        } else {
            fragment.queryParams.remove("contactUserIds");
        }
        // Resetting to page 1 makes the callback take its first-page branch. Without the reset, a
        // new filter would load a later page.
        fragment.page = 1;
        fragment.loadOpportunities();
    }
}
