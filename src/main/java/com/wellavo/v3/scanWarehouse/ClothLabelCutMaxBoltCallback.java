/*
 * Sets up the cut screen's label list once the max bolt number arrives: maxBoltNo and currentBoltNo
 * both take that value, then a vertical LinearLayoutManager and a new ScanLabelListAdapter built
 * from currentBoltNo, scanLabels and quantity are attached to tvinformation.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.v7.widget.LinearLayoutManager;

import com.wellavo.adapter.ScanLabelListAdapter;
import com.wellavo.model.MaxBoltNo;
import com.wellavo.network.ResultCallback;

class ClothLabelCutMaxBoltCallback extends ResultCallback<MaxBoltNo> {
    final ClothLabelCutActivity activity;

    ClothLabelCutMaxBoltCallback(ClothLabelCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MaxBoltNo maxBoltNo) {
        maxBoltNo.getDataResult().getMaxBoltNo();
        activity.maxBoltNo = maxBoltNo.getDataResult().getMaxBoltNo();
        // currentBoltNo is handed to the adapter below, so it must be set before the adapter is
        // built.
        activity.currentBoltNo = maxBoltNo.getDataResult().getMaxBoltNo();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
        activity.tvinformation.setLayoutManager(layoutManager);
        activity.scanAdapter = new ScanLabelListAdapter(activity.currentBoltNo, activity.scanLabels, activity.quantity);
        activity.tvinformation.setAdapter(activity.scanAdapter);
        activity.tvinformation.setNestedScrollingEnabled(false);
        // Both listeners are built with this callback rather than the activity and are attached
        // after setAdapter, to the same scanAdapter instance.
        activity.scanAdapter.setItemListener(new ScanLabelRemover(this));
        activity.scanAdapter.setTextListener(new ScanCountWatcher(this));
    }
}
