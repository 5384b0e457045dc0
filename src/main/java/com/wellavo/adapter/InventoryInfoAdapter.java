/*
 * Binds inventory entries to item_inventory_info rows: warehouse, storage location, package count
 * and quantity, each count joined to its unit, plus a color name.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.InventoryInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InventoryInfoAdapter extends BaseQuickAdapter<InventoryInfo.InventoryInfoBean, BaseViewHolder> {
    public InventoryInfoAdapter(@Nullable List<InventoryInfo.InventoryInfoBean> data) {
        super(R.layout.item_inventory_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryInfo.InventoryInfoBean item) {
        helper.setText(R.id.tv_warehouse, item.getWarehouseName())
                .setText(R.id.tv_storage_location, item.getDepotPosition())
                .setText(R.id.tv_num1, item.getPackageNum() + item.getPackageUnit())
                .setText(R.id.tv_num2, item.getQuantity() + item.getQuantityUnit())
                .setText(R.id.tv_unit, item.getQuantityUnit());
        // An empty color name clears the color view, so no text is kept from a recycled
        // row.
        if(!item.getColorName().equals("")){
            helper.setText(R.id.tv_color, item.getColorName());
        } else {
            helper.setText(R.id.tv_color, "");
        }

    }
}
