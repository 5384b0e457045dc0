/*
 * Loads the process choices for the search screen. Each returned process has its name mapped to
 * its id in processorIdMap and appended to processNames, keeping the server's order.
 */
package com.wellavo.v3.production;

import com.wellavo.network.ResultCallback;

class SearchProcessCallback extends ResultCallback<com.wellavo.model.Process> {
    final productionOutsourceListSearchActivity activity;

    SearchProcessCallback(productionOutsourceListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.wellavo.model.Process process) {
        // Nothing is cleared first, so a second response appends its names after the first.
        for (int i = 0; i < process.getDataResult().size(); i++) {
            activity.processIdsByName.put(process.getDataResult().get(i).getName(), process.getDataResult().get(i).getId());
            activity.processNames.add(process.getDataResult().get(i).getName());
        }
    }
}
