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
        fragment.queryParams.put("startTime", fragment.filterWindow.getStartDate());
        fragment.queryParams.put("endTime", fragment.filterWindow.getEndDate());
        // A negative status means none is chosen and a search id of 0 means no contact, so in
        // those cases the key is removed instead of sent; for example, status -1 drops
        // bizOppStatus.
        if (fragment.filterWindow.getCheckedPosition() >= 0) {
            fragment.queryParams.put("bizOppStatus", fragment.filterWindow.getCheckedPosition());
        } else {
            fragment.queryParams.remove("bizOppStatus");
        }
        if (fragment.filterWindow.getSelectedId() != 0) {
            fragment.queryParams.put("contactUserIds", fragment.filterWindow.getSelectedId());
        } else {
            fragment.queryParams.remove("contactUserIds");
        }
        // Resetting to page 1 makes the list callback replace the rows instead of appending them.
        fragment.pageNo = 1;
        fragment.loadData();
    }

}
