/*
 * Binds outbound orders into the shared store list row, hiding ll_store_num and showing order
 * number, storage time, warehouse, and package count with quantity.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.StoreoutList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreoutListAdapter extends BaseQuickAdapter<StoreoutList.StoreoutListBean, BaseViewHolder> {

    public StoreoutListAdapter(@Nullable List<StoreoutList
            .StoreoutListBean> data) {
        super(R.layout.item_store_list, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, StoreoutList.StoreoutListBean item) {
        holder.setGone(R.id.ll_store_num,false);
        // The date comes from the storage time getter. The colour slot carries package count and
        // quantity joined by a comma, e.g. 2 and 50 give "2,50".
        holder.setText(R.id.tv_sale_order_num,item.getStoreOutNo())
                .setText(R.id.tv_store_day,item.getStorageTime())
                .setText(R.id.tv_store_warehouse,item.getWarehouseName())
                .setText(R.id.tv_store_color,item.getPackageNum() + "," + item.getQuantity());
    }
}
