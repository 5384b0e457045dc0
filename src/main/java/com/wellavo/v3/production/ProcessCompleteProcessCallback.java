/*
 * Turns the process type list into picker data for the process-complete search screen. Each type's
 * name goes into processNames, and its id goes into processIds under that name.
 */
package com.wellavo.v3.production;

import com.wellavo.model.Process;
import com.wellavo.network.ResultCallback;

/**
 * 工序类型Id
 */
class ProcessCompleteProcessCallback extends ResultCallback<Process> {
    final productionProcessCompleteListSearchActivity activity;

    ProcessCompleteProcessCallback(productionProcessCompleteListSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Process result) {
        for (int i = 0; i < result.getDataResult().size(); i++) {
            // Keying by name lets the selected picker text be turned back into the id.
            activity.processIds.put(result.getDataResult().get(i).getName(), result.getDataResult().get(i).getId());
            activity.processNames.add(result.getDataResult().get(i).getName());
        }
    }
}
