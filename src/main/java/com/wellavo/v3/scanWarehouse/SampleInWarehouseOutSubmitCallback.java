/*
 * Runs after a successful out-warehouse submit. It clears the stored outSelectColors value and the
 * out list, then sets the selected-count label back to zero and refreshes the adapter.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class SampleInWarehouseOutSubmitCallback extends ResultCallback<CommonResult> {

    final SampleInWarehouseBasket basket;

    SampleInWarehouseOutSubmitCallback(SampleInWarehouseBasket basket) {
        this.basket = basket;
    }

    @Override
    public void onSuccess(CommonResult result) {
        basket.showToast("提交成功");
        // Only the out-side key and list are reset; inSelectList is left as it was.
        AppPreferences.put("outSelectColors", (Object) "");
        basket.outSelectList.clear();
        basket.tvSelectAll.setText("已选样品(0)");
        basket.adapter.notifyDataSetChanged();
    }
}
