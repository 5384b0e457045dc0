/*
 * Binds outbound records to the same store-list row the inbound list uses, with the same setGone call on
 * ll_store_num and the same amount summary. The date comes from getStorageTime here as well.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;

import com.wellavo.main.R;
import com.wellavo.model.StoreoutList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreOutAdapter extends BaseQuickAdapter<StoreoutList.StoreoutListBean, BaseViewHolder> {
    public StoreOutAdapter(@NonNull List<StoreoutList.StoreoutListBean> data) {
        super(R.layout.item_store_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreoutList.StoreoutListBean item) {
        helper.setGone(R.id.ll_store_num, false);

        helper.setText(R.id.tv_sale_order_num, item.getStoreOutNo())
                .setText(R.id.tv_store_day, item.getStorageTime())
                .setText(R.id.tv_store_warehouse, item.getWarehouseName());

        // Kg quantity is appended only when it is non-null and non-empty; otherwise the row shows
        // just packages and quantity, for example "4,60.0".
        if (item.getKgQuantity() != null && !item.getKgQuantity().equals(""))
            helper.setText(R.id.tv_store_color, item.getPackageNum() + "," + item.getQuantity() + "," + item.getKgQuantity());
        else
            helper.setText(R.id.tv_store_color, item.getPackageNum() + "," + item.getQuantity());
    }
}
