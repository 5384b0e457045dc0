/*
 * Binds active outsourced-processing orders to the outsource row layout, showing the order number,
 * processor, item number, sample name, lead time, process name, date and merchandiser. A numeric
 * production status picks the text and colour of the status label. Items whose status is 3 skip
 * every binding in convert.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionOutsourceActiveAdapter extends BaseQuickAdapter<ProductionOutsourcelList.ProductionOutsourcelListBean, BaseViewHolder> {

    public ProductionOutsourceActiveAdapter(@Nullable List<ProductionOutsourcelList.ProductionOutsourcelListBean> list) {
        super(R.layout.item_production_outsource_process_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionOutsourcelList.ProductionOutsourcelListBean item) {
        // Everything below runs only for statuses other than 3; for an item with status 3, convert
        // sets no view.
        if (item.getProductionStatus() != 3) {
            helper.setText(R.id.tv_production_instruct_num, item.getOrderNo())
                    .setText(R.id.tv_production_instruct_customer, "加工商:" + item.getProcessorName())
                    .setText(R.id.tv_production_instruct_orderNo, item.getItemNo())
                    .setText(R.id.tv_production_outsource_color, item.getSampleName())
                    .setText(R.id.tv_production_outsource_processNum, "交期:" + item.getOutsourceLeadTime())
                    .setText(R.id.tv_production_instruct_number, "工序:" + item.getProcessName())
                    .setText(R.id.tv_production_instruct_day, item.getOrderDate())
                    .setText(R.id.tv_production_instruct_merchandiser, "跟单员:" + item.getManagerName());
            helper.setText(R.id.tv_production_instruct_customer, "加工商:" + item.getProcessorName());
            // The process name, shown in the number slot, is always drawn in blue.
            helper.setTextColor(R.id.tv_production_instruct_number, ResourceUtils.getColor(R.color.blue));
//        	0-未发放1-已发放2-生产中3-已完工
            switch (item.getProductionStatus()) {
                case 0:
                    helper.setText(R.id.tv_production_instruct_status, "未发放").setTextColor(R.id.tv_production_instruct_status, ResourceUtils.getColor(R.color.color_green));
                    break;
                case 1:
                    helper.setText(R.id.tv_production_instruct_status, "已发放").setTextColor(R.id.tv_production_instruct_status, ResourceUtils.getColor(R.color.color_red));
                    break;
                case 2:
                    helper.setText(R.id.tv_production_instruct_status, "生产中").setTextColor(R.id.tv_production_instruct_status, ResourceUtils.getColor(R.color.color_red));
                    break;
                case 3:
                    helper.setText(R.id.tv_production_instruct_status, "已完工");
                    break;
            }


        }
    }
}
