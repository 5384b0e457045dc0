/*
 * Applies the filter popup's choices to OpportunityFragment's request parameters and reloads the
 * list from the first page.
 */
package com.wellavo.main;

import com.wellavo.interfacetool.Callback;

class OpportunityFragmentFilterListener implements Callback {

    final OpportunityFragment fragment;

    OpportunityFragmentFilterListener(OpportunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.requestParams.put("startTime", fragment.filterWindow.getStartTimeText());
        fragment.requestParams.put("endTime", fragment.filterWindow.getEndTimeText());
        // A negative status means none is chosen and a search id of 0 means no contact, so in
        // those cases the key is removed instead of sent; for example, status -1 drops
        // bizOppStatus.
        if (fragment.filterWindow.getSelectedStatus() >= 0) {
            fragment.requestParams.put("bizOppStatus", fragment.filterWindow.getSelectedStatus());
        } else {
            fragment.requestParams.remove("bizOppStatus");
        }
        if (fragment.filterWindow.getSearchId() != 0) {
            fragment.requestParams.put("contactUserIds", fragment.filterWindow.getSearchId());
        } else {
            fragment.requestParams.remove("contactUserIds");
        }
        // Resetting to page 1 makes the list callback replace the rows instead of appending them.
        fragment.pageNum = 1;
        fragment.loadData();
    }

}
