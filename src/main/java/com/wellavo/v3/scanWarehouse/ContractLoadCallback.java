/*
 * Appends each contract's order number to the activity's contractOrderNos list, in response order.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.ContractNum;
import com.wellavo.network.ResultCallback;

class ContractLoadCallback extends ResultCallback<ContractNum> {
    final ClothLabelPrintActivity activity;

    ContractLoadCallback(ClothLabelPrintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ContractNum result) {
        for (int i = 0; i < result.getContracts().size(); i++) {
            // ContractWheelListener reads this list by position, so the order matters. The list is
            // only appended to here, never cleared.
            activity.contractOrderNos.add(result.getContracts().get(i).getOrderNo());
        }
    }
}
