/*
 * Binds production instruction summary rows: order number, date, instruct count, manager, item
 * number, sample name and a colored status label. The customer name is shown only when
 * showCustomer is true and hideCustomer is false; otherwise it is masked. The instruct number
 * label is hidden but keeps its space.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.ProductionInstructList;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductionInstructListAdapter extends BaseQuickAdapter<ProductionInstructList.ProductionInstructListBean, BaseViewHolder> {
    /**
     * convert reads both flags together, and hideCustomer overrides showCustomer.
     */
    private boolean showCustomer = false;
    private boolean hideCustomer = false;

    public ProductionInstructListAdapter(@Nullable List<ProductionInstructList.ProductionInstructListBean> data, boolean showCustomer, boolean hideCustomer) {
        super(R.layout.item_production_outsource_process_list, data);
        this.showCustomer = showCustomer;
        this.hideCustomer = hideCustomer;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionInstructList.ProductionInstructListBean item) {
        // setVisible(false) makes the view invisible rather than gone, so the row layout does not
        // shift.
        helper.setVisible(R.id.tv_production_instruct_number, false);
        // Appending an empty string below turns the numeric instruct count into text.
        helper.setText(R.id.tv_production_instruct_num, item.getOrderNo())
                .setText(R.id.tv_production_instruct_customer, "客户:" + item.getCustomerName())
                .setText(R.id.tv_production_outsource_processNum, item.getInstructNum() + "")
                .setText(R.id.tv_production_instruct_orderNo, item.getOrderDate())
                .setText(R.id.tv_production_outsource_color, "跟单员:" + item.getManagerName())
                .setText(R.id.tv_production_instruct_day, item.getItemNo())
                .setText(R.id.tv_production_instruct_merchandiser, item.getSampleName());
        //  该商品加工单的加工状态（0:未发放;1:已发放;2:生产中;3:已完工）
        switch (item.getProductionStatus()) {
            // Status 0 is green, 1 and 2 are red, and 3 is blue. Any other value sets neither text
            // nor color here.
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
        // Replaces the customer text set above. Example: flags true, false show 客户: and the name;
        // true, true or false with either value show the mask.
        if (showCustomer && !hideCustomer) {
            helper.setText(R.id.tv_production_instruct_customer, "客户:" + item.getCustomerName());
        } else {
            helper.setText(R.id.tv_production_instruct_customer, "客户:******");
        }
    }

}
