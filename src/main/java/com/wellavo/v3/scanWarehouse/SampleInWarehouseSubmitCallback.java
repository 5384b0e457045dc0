/*
 * Runs after a successful in-warehouse submit. It shows a toast, blanks the saved inSelectColors
 * preference, empties the in list and resets the count label to zero before refreshing the
 * adapter.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

class SampleInWarehouseSubmitCallback extends ResultCallback<CommonResult> {

    final SampleInWarehouseBasket basket;

    SampleInWarehouseSubmitCallback(SampleInWarehouseBasket basket) {
        this.basket = basket;
    }

    @Override
    public void onSuccess(CommonResult result) {
        basket.showToast("提交成功");
        // The stored value is overwritten with an empty string rather than removed.
        AppPreferences.put("inSelectColors", (Object) "");
        basket.inSelectList.clear();
        basket.tvSelectAll.setText("已选样品(0)");
        basket.adapter.notifyDataSetChanged();
    }
}
