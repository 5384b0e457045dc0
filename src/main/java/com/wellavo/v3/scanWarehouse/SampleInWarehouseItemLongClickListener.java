/*
 * Turns a long press on a basket row into a removal prompt, except in select mode.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SampleInWarehouseItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    final SampleInWarehouseBasket basket;

    SampleInWarehouseItemLongClickListener(SampleInWarehouseBasket basket) {
        this.basket = basket;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Returning true after showing the dialog consumes the press. In select mode it returns
        // false and does nothing.
        if (!basket.adapter.isSelectMode()) {
            // This listener passes itself, so the confirm step reaches the basket through its
            // basket field.
            basket.showConfirmDialog("是否移除该样品?", new SampleInWarehouseRemoveConfirmListener(this, i));
            return true;
        } else {
            return false;
        }
    }
}
