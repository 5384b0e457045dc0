/*
 * Fills each process-completion bean into the shared item_production_instruct_list row: order
 * number, processor, date, process name, completed quantity with unit, and manager.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;

import com.wellavo.main.R;
import com.wellavo.model.productionProcessCompleteList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionCompleteListAdapter extends BaseQuickAdapter<productionProcessCompleteList.ProcessCompleteListBean, BaseViewHolder> {


    public ProductionCompleteListAdapter(@NonNull List<productionProcessCompleteList.ProcessCompleteListBean> data) {
        super(R.layout.item_production_instruct_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, productionProcessCompleteList.ProcessCompleteListBean item) {
        // The status view holds the process name rather than a state. The number view joins
        // completeNum and unit with no separator, e.g. 80 and 米 give '80米'.
        helper.setText(R.id.tv_production_instruct_num, item.getOrderNo())
                .setText(R.id.tv_production_instruct_customer, "加工商:" + item.getProcessorName())
                .setText(R.id.tv_production_instruct_day, item.getOrderDate())
                .setText(R.id.tv_production_instruct_status, item.getProcessName())
                .setText(R.id.tv_production_instruct_number, item.getCompleteNum() + item.getNumUnit())
                .setText(R.id.tv_production_instruct_merchandiser, "跟单员:" + item.getManagerName())
                ;
    }
}
