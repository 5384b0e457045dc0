/*
 * Fills the search activity's process picker data: each process name is appended to processNames
 * and mapped to its id in processIds.
 */
package com.wellavo.v3.production;

import com.wellavo.model.Process;
import com.wellavo.network.ResultCallback;

class ProcessListCallback extends ResultCallback<Process> {

    final productionMaterialListSearchActivity activity;

    ProcessListCallback(productionMaterialListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Process data) {
        /*工序列表*/
        for (int i = 0; i < data.getDataResult().size(); i++) {
            // Names are the map keys, so two processes sharing a name keep only the last id.
            activity.processIdMap.put(data.getDataResult().get(i).getName(), data.getDataResult().get(i).getId());
            activity.processNames.add(data.getDataResult().get(i).getName());
        }
    }
}
