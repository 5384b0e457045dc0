/*
 * Binds stock transfer records into the shared store list row. It shows transfer number and time,
 * the out and in warehouses under fixed labels, and package count with quantity.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.Storedump;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoredumpAdapter extends BaseQuickAdapter<Storedump
        .StoredumpBean, BaseViewHolder> {
    public StoredumpAdapter(@Nullable List<Storedump.StoredumpBean> data) {
        super(R.layout.item_store_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Storedump.StoredumpBean item) {
        // The in warehouse goes into the colour slot. Package count and quantity join with a
        // comma, e.g. 3 and 120 give "3,120".
        holder.setText(R.id.tv_sale_order_num,item.getStoreDumpNo())
                .setText(R.id.tv_store_day,item.getDumpTime())
                .setText(R.id.tv_store_warehouse,"拨出:" + item.getDumpoutWarehouseName())
                .setText(R.id.tv_store_color,"拨入:" + item.getDumpinWarehouseName())
                .setText(R.id.tv_store_length,item.getPackageNum() + "," + item.getQuantity());
    }
}
