/*
 * Binds inbound records to the shared store-list row. It first passes false for ll_store_num
 * through setGone, then fills in the number, time and warehouse, and writes a comma-joined amount
 * summary into the color view.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;

import com.wellavo.main.R;
import com.wellavo.model.StoreinList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreInAdapter extends BaseQuickAdapter<StoreinList.StoreinListBean, BaseViewHolder> {
    public StoreInAdapter(@NonNull List<StoreinList.StoreinListBean> data) {
        super(R.layout.item_store_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreinList.StoreinListBean item) {
        helper.setGone(R.id.ll_store_num, false);

        helper.setText(R.id.tv_sale_order_num, item.getStoreInNo())
                .setText(R.id.tv_store_day, item.getStorageTime())
                .setText(R.id.tv_store_warehouse, item.getWarehouseName());

        // A null or empty kg value drops the third field: packages 2, quantity 30.0 and kg "15"
        // give "2,30.0,15", but kg "" gives "2,30.0".
        if (item.getKgQuantity() != null && !item.getKgQuantity().equals(""))
            helper.setText(R.id.tv_store_color, item.getPackageNum() + "," + item.getQuantity() + "," + item.getKgQuantity());
        else
            helper.setText(R.id.tv_store_color, item.getPackageNum() + "," + item.getQuantity());
    }

}
