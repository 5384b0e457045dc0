/*
 * Fills each process-transfer bean into the shared item_production_instruct_list row: order
 * number, processor, date, process name in the status slot, transferred quantity with unit, and
 * manager.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;

import com.wellavo.main.R;
import com.wellavo.model.productionProcessTransferList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionTransferListAdapter extends BaseQuickAdapter<productionProcessTransferList.ProcessTransferListBean, BaseViewHolder> {


    public ProductionTransferListAdapter(@NonNull List<productionProcessTransferList.ProcessTransferListBean> data) {
        super(R.layout.item_production_instruct_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, productionProcessTransferList.ProcessTransferListBean item) {
        // This follows the same layout and order as the completion list, with transferNum in place
        // of completeNum. Quantity and unit are joined directly, e.g. 300 and 码 give '300码'.
        helper.setText(R.id.tv_production_instruct_num, item.getOrderNo())
                .setText(R.id.tv_production_instruct_customer, "加工商:" + item.getProcessorName())
                .setText(R.id.tv_production_instruct_day, item.getOrderDate())
                .setText(R.id.tv_production_instruct_status, item.getProcessName())
                .setText(R.id.tv_production_instruct_number, item.getTransferNum() + item.getNumUnit())
                .setText(R.id.tv_production_instruct_merchandiser, "跟单员:" + item.getManagerName())
                ;
    }
}
