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
        fragment.filters.put("startTime", fragment.filterWindow.getStartTimeText());
        fragment.filters.put("endTime", fragment.filterWindow.getEndTimeText());
        // A negative selection means no status, and the key is removed. Otherwise the selected
        // index is sent plus one, so index 0 is sent as 1 and index 2 as 3.
        if (fragment.filterWindow.getSelectedStatus() >= 0) {
            fragment.filters.put("bizOppStatus", fragment.filterWindow.getSelectedStatus() + 1);
        } else
            fragment.filters.remove("bizOppStatus");
        // A search id of 0 is treated as no contact chosen.
        if (fragment.filterWindow.getSearchId() != 0) {
            fragment.filters.put("contactUserIds", fragment.filterWindow.getSearchId());
        } else {
            fragment.filters.remove("contactUserIds");
        }
        // Resetting to page 1 makes the callback take its first-page branch. Without the reset, a
        // new filter would load a later page.
        fragment.pageIndex = 1;
        fragment.loadOpportunities();
    }
}
