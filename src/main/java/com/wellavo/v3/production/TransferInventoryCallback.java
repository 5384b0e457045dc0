/*
 * Checks the inventory lookup made before a transfer. Empty stock, or a first record with cFlag 1,
 * stops with a toast. Otherwise it copies that record's package number and quantity into the
 * owner's activity and opens loadingDialog with values from the selected detail row.
 */
package com.wellavo.v3.production;

import com.wellavo.model.InventoryInfo;
import com.wellavo.network.ResultCallback;

class TransferInventoryCallback extends ResultCallback<InventoryInfo> {
    final ProcessItemClickListener owner;

    TransferInventoryCallback(ProcessItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(InventoryInfo result) {
        // No records means no stock at all, so the user is told to put raw material into stock
        // first.
        if (result.getDataResult().size() <= 0){
            owner.activity.showToast("库存不足，请进行原料入库");
            return;
        }
        // Only the first record is checked; cFlag 1 asks the user to choose a warehouse that has
        // no detail list.
        if (result.getDataResult().get(0).getcFlag() == 1){
            owner.activity.showToast("请更换无细码单的仓库");
            return;
        }
        // createTime takes the package count and amount takes the quantity, both from the first
        // record.
        owner.activity.stockPackageNum = result.getDataResult().get(0).getPackageNum();
        owner.activity.stockQuantity = result.getDataResult().get(0).getQuantity();

        // index of the last material that still has a quantity to put in
        int transferableId = 0;
        for (int i = 0; i < owner.activity.details.get(owner.activity.selectedPosition).getMaterials().size(); i++){
            if (owner.activity.details.get(owner.activity.selectedPosition).getMaterials().get(i).getPutableNum() > 0){
                transferableId = i;
            }
        }
        // The putable number comes from the material the loop picked; putable numbers 5, 0, 3 give
        // index 2, so 3 is passed.
        owner.activity.putDialog.setData(owner.activity.details.get(owner.activity.selectedPosition).getMaterials().get(transferableId).getPutableNum(),
                owner.activity.details.get(owner.activity.selectedPosition).getPutPackageNum(),
                owner.activity.details.get(owner.activity.selectedPosition).getPutNum(),
                owner.activity.details.get(owner.activity.selectedPosition).getNumUnit(), true );
        owner.activity.putDialog.show();
    }
}
