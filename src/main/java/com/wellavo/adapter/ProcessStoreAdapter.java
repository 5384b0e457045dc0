/*
 * Reuses the production-order row layout for process warehousing records, showing the order
 * number, processor and date, with the warehouse name in the status slot. This adapter never sets
 * the quantity slot, so it shows whatever the layout holds.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.productionProcessStoreList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProcessStoreAdapter extends BaseQuickAdapter<productionProcessStoreList.ProcessStoreListBean, BaseViewHolder> {

    public ProcessStoreAdapter(@Nullable List<productionProcessStoreList.ProcessStoreListBean> productionProcessStoreList) {
        super(R.layout.item_production_instruct_list, productionProcessStoreList);
    }

    @Override
    protected void convert(BaseViewHolder helper, productionProcessStoreList.ProcessStoreListBean item) {
        // The merchandiser line is made invisible rather than gone, so it still takes its space in
        // the shared layout.
        helper.setVisible(R.id.tv_production_instruct_merchandiser, false);
        helper.setText(R.id.tv_production_instruct_num, item.getOrderNo())
                .setText(R.id.tv_production_instruct_customer, "加工商:" + item.getProcessorName())
                .setText(R.id.tv_production_instruct_day, item.getOrderDate())
                .setText(R.id.tv_production_instruct_status, "仓库:" + item.getWarehouseName());

    }
}
