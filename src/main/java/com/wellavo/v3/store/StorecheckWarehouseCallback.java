/*
 * Fills the check search screen's warehouse name list and name-to-id map from a successful
 * warehouse response.
 */
package com.wellavo.v3.store;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class StorecheckWarehouseCallback extends ResultCallback<Warehouse>{
	
	final StorecheckListSearchActivity activity;
	
	StorecheckWarehouseCallback(StorecheckListSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Warehouse dataResult) {
		//获取仓库
		for (int i=0;i<dataResult.getWarehouses().size();i++){
			// Appends without clearing, so a second success doubles the list; two warehouses with
			// the same name both show, but the map keeps the later id.
			activity.warehouseIdMap.put(dataResult.getWarehouses().get(i).getWarehouseName(),dataResult.getWarehouses().get(i).getWarehouseId());
			activity.warehouseNames.add(dataResult.getWarehouses().get(i).getWarehouseName());
		}
	}

}
