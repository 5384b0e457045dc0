/*
 * Binds stocktake records into the shared store list row. It hides the ll_store_num area and shows
 * record number, check time and warehouse, plus surplus and loss counts under fixed labels.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.StoreCheck;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StoreCheckAdapter extends BaseQuickAdapter<StoreCheck.StoreCheckBean, BaseViewHolder> {
    public StoreCheckAdapter(@Nullable List<StoreCheck.StoreCheckBean> data) {
        super(R.layout.item_store_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreCheck.StoreCheckBean item) {
        holder.setGone(R.id.ll_store_num,false);
        holder.setText(R.id.tv_sale_order_num,item.getStoreCheckNo())
                .setText(R.id.tv_store_day,item.getCheckTime())
                .setText(R.id.tv_store_warehouse,item.getWarehouseName());

        // A null or empty surplus shows as 0.
        if (item.getProfitNum()!=null&&!item.getProfitNum().equals("")){
            holder.setText(R.id.tv_store_number,"盘盈:" + item.getProfitNum());
        }else {
            holder.setText(R.id.tv_store_number,"盘盈:0" );
        }

        if (item.getLossNum()!=null&&!item.getLossNum().equals("")){
            // Every minus sign is stripped from the loss, so "-3" shows as 3; a null or empty loss
            // shows 0.
            holder.setText(R.id.tv_store_color,"盘亏:" + item.getLossNum().replaceAll("-",""));
        }else {
            holder.setText(R.id.tv_store_color,"盘亏:0");
        }
    }
}
