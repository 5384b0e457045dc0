/*
 * Binds stock cut records into the shared store list row, filling six text fields: cut number,
 * time, warehouse, labelled item number, colour name, and quantity with its unit.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.Storecut;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StorecutAdapter extends BaseQuickAdapter<Storecut.StorecutBean, BaseViewHolder> {
    public StorecutAdapter(@Nullable List<Storecut.StorecutBean> data) {
        super(R.layout.item_store_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Storecut.StorecutBean item) {
        // No visibility is set here, so the ll_store_num area keeps what the layout gives it.
        // Quantity and unit join with no separator, e.g. 30 and "m" give "30m".
        holder.setText(R.id.tv_sale_order_num,item.getStoreCutNo())
                .setText(R.id.tv_store_day,item.getCutTime())
                .setText(R.id.tv_store_warehouse,item.getWarehouseName())
                .setText(R.id.tv_store_number,"编号:" + item.getItemNo())
                .setText(R.id.tv_store_color,item.getColorName())
                .setText(R.id.tv_store_length,item.getQuantity() + item.getQuantityUnit());
    }
}
