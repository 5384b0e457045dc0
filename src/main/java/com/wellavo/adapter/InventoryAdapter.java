/*
 * Shows one inventory line per bean: colour, warehouse, storage position, package count with its
 * unit, quantity with its unit, and the quantity unit on its own.
 */
package com.wellavo.adapter;

import com.wellavo.main.R;
import com.wellavo.model.InventoryInfo.InventoryInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InventoryAdapter extends BaseQuickAdapter<InventoryInfoBean,BaseViewHolder> {

    public InventoryAdapter(@android.support.annotation.NonNull List<InventoryInfoBean> data) {
        super(R.layout.item_inventory_info, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryInfoBean item) {
                    helper
                            .setText(R.id.tv_color,item.getColorName())
                            .setText(R.id.tv_warehouse,item.getWarehouseName())
                            .setText(R.id.tv_storage_location,item.getDepotPosition())
                            .setText(R.id.tv_num1,item.getPackageNum()+item.getPackageUnit())
                            .setText(R.id.tv_num2,item.getQuantity()+item.getQuantityUnit())
                    .setText(R.id.tv_unit,item.getQuantityUnit());
    }
}
