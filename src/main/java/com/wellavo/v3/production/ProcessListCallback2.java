/*
 * Fills the process picker data: each returned process name is added to processNames and mapped to
 * its id in processIdMap, for a later pick to resolve.
 */
package com.wellavo.v3.production;

import com.wellavo.model.Process;
import com.wellavo.network.ResultCallback;

class ProcessListCallback2 extends ResultCallback<Process> {
    final productionProcessTransferListSearchActivity activity;

    ProcessListCallback2(productionProcessTransferListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Process result) {
        for (int i = 0; i < result.getDataResult().size(); i++) {
            // Names and ids are added in the same loop, keeping each list entry paired with its
            // id.
            activity.processIdMap.put(result.getDataResult().get(i).getName(), result.getDataResult().get(i).getId());
            activity.processNames.add(result.getDataResult().get(i).getName());
        }
    }
}
