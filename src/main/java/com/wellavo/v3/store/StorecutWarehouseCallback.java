/*
 * Loads the cut search screen's warehouse names and name-to-id map from a successful warehouse
 * response.
 */
package com.wellavo.v3.store;

import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;

class StorecutWarehouseCallback extends ResultCallback<Warehouse>{
	
	final StorecutListSearchActivity activity;
	
	StorecutWarehouseCallback(StorecutListSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Warehouse dataResult) {
		//获取仓库
		for (int i=0;i<dataResult.getWarehouses().size();i++){
			// Nothing is cleared first, so repeated successes add duplicate names; for equal names
			// the map keeps the id of the later one.
			activity.warehouseIdsByName.put(dataResult.getWarehouses().get(i).getWarehouseName(),dataResult.getWarehouses().get(i).getWarehouseId());
			activity.warehouseNames.add(dataResult.getWarehouses().get(i).getWarehouseName());
		}
	}

}
