/*
 * Lists production instruction orders with order number, date, item number, sample name,
 * instruction amount and manager, and turns the numeric production status into a label. The
 * customer line is written twice: in the main chain and again at the end, where the constructor's
 * showCustomer flag picks the real name or a mask, so the last write is what the row keeps.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.ProductionInstructList;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionInstructAdapter extends BaseQuickAdapter<ProductionInstructList.ProductionInstructListBean, BaseViewHolder> {
    private boolean showCustomer=false;
    public ProductionInstructAdapter(@Nullable List<ProductionInstructList.ProductionInstructListBean> data,boolean showCustomer) {
        super(R.layout.item_production_outsource_process_list, data);
        this.showCustomer=showCustomer;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionInstructList.ProductionInstructListBean item) {
        // tv_production_instruct_number is passed to helper.setVisible with false on every row before any
        // text is set.
        helper.setVisible(R.id.tv_production_instruct_number, false);
        // The empty-string prefix turns the instruction amount into text before it reaches
        // setText.
        helper.setText(R.id.tv_production_instruct_num, item.getOrderNo())
                .setText(R.id.tv_production_instruct_customer, "客户:" + item.getCustomerName())
                .setText(R.id.tv_production_outsource_processNum, "" + item.getInstructNum())
                .setText(R.id.tv_production_instruct_orderNo, item.getOrderDate())
                .setText(R.id.tv_production_outsource_color, "跟单员:" + item.getManagerName())
                .setText(R.id.tv_production_instruct_day, item.getItemNo())
                .setText(R.id.tv_production_instruct_merchandiser, item.getSampleName());
        // Statuses 0 to 3 set a label and pass a colour to setTextColor, and any other value sets nothing
        // here.
        switch (item.getProductionStatus()) {
            case 0:
                helper.setText(R.id.tv_production_instruct_status, "未发放")
                .setTextColor(R.id.tv_production_instruct_status, ResourceUtils.getColor(R.color.color_green));
                break;
            case 1:
                helper.setText(R.id.tv_production_instruct_status, "已发放")
                .setTextColor(R.id.tv_production_instruct_status, ResourceUtils.getColor(R.color.color_red));
                break;
            case 2:
                helper.setText(R.id.tv_production_instruct_status, "生产中")
                        .setTextColor(R.id.tv_production_instruct_status, ResourceUtils.getColor(R.color.color_red));
                break;
            case 3:
                helper.setText(R.id.tv_production_instruct_status, "已完工")
                        .setTextColor(R.id.tv_production_instruct_status, ResourceUtils.getColor(R.color.blue));
                break;
        }
        // Overwrites the customer text set above, so the mask holds whatever the earlier chain
        // wrote.
        if (showCustomer) {
            helper.setText(R.id.tv_production_instruct_customer, "客户:" + item.getCustomerName());
        } else {
            helper.setText(R.id.tv_production_instruct_customer, "******");
        }
    }
}
