/*
 * Fills each warehouse-storing bean into the shared item_production_instruct_list row with order
 * number, processor, date and warehouse name, and leaves the manager view out.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;

import com.wellavo.main.R;
import com.wellavo.model.productionProcessStoreList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionStoreListAdapter extends BaseQuickAdapter<productionProcessStoreList.ProcessStoreListBean, BaseViewHolder> {


    public ProductionStoreListAdapter(@NonNull List<productionProcessStoreList.ProcessStoreListBean> data) {
        super(R.layout.item_production_instruct_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, productionProcessStoreList.ProcessStoreListBean item) {
        // This list writes no manager, so the merchandiser view gets false. The number view is
        // never written here, and the status slot carries the warehouse name instead.
        helper.setVisible(R.id.tv_production_instruct_merchandiser, false);
        helper.setText(R.id.tv_production_instruct_num, item.getOrderNo())
                .setText(R.id.tv_production_instruct_customer, "加工商:" + item.getProcessorName())
                .setText(R.id.tv_production_instruct_day, item.getOrderDate())
                .setText(R.id.tv_production_instruct_status, "仓库:" + item.getWarehouseName());
    }
}
