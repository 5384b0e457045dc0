/*
 * Binds process transfer records to the shared production-order row layout, one call per row. It
 * fills the same six views as ProcessCompleteAdapter, except that the quantity slot holds the
 * transferred amount.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.productionProcessTransferList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProcessTransferAdapter extends BaseQuickAdapter<productionProcessTransferList.ProcessTransferListBean, BaseViewHolder> {

    public ProcessTransferAdapter(@Nullable List<productionProcessTransferList.ProcessTransferListBean> productionProcessTransferList) {
        super(R.layout.item_production_instruct_list, productionProcessTransferList);
    }

    @Override
    protected void convert(BaseViewHolder helper, productionProcessTransferList.ProcessTransferListBean item) {
        // Every view is rewritten on each bind, so recycled rows need no reset. The transferred
        // amount is followed directly by its unit, with no separator.
        helper.setText(R.id.tv_production_instruct_num, item.getOrderNo())
                .setText(R.id.tv_production_instruct_customer, "加工商:" + item.getProcessorName())
                .setText(R.id.tv_production_instruct_day, item.getOrderDate())
                .setText(R.id.tv_production_instruct_status, item.getProcessName())
                .setText(R.id.tv_production_instruct_number, item.getTransferNum() + item.getNumUnit())
                .setText(R.id.tv_production_instruct_merchandiser, "跟单员:" + item.getManagerName());

    }
}
