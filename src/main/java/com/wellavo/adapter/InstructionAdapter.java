/*
 * Renders instruction orders. Each row shows the order number and type, then three values looked
 * up by name in the item's attribute list. A production status label follows: statuses 0 and 1
 * each get their own text and color, and other statuses leave the label untouched.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.Instruction;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InstructionAdapter extends BaseQuickAdapter<Instruction.InstructionBean, BaseViewHolder> {

    public InstructionAdapter(@Nullable List<Instruction.InstructionBean> data) {
        super(R.layout.item_contract_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Instruction.InstructionBean item) {

        helper.setText(R.id.tv_sale_order_num, "指示单号:" + item.getOrderNo())
                .setText(R.id.tv_sale_order_account, "类型:" + item.getType());

        // Each value stays empty when no attribute carries its name, so the label then shows its
        // prefix alone.
        String contractNo = "";
        String supplier = "";
        String bookChecker = "";
        // pick the contract number, dye factory and merchandiser out of the attribute list
        for (int i = 0; i < item.getAttributes().size(); i++) {
            // Names are matched exactly; if a name occurs twice the later attribute wins, because
            // the loop keeps overwriting.
            if (item.getAttributes().get(i).getName().equals("款号（合同号）")) {
                contractNo = item.getAttributes().get(i).getValue();
            }

            if (item.getAttributes().get(i).getName().equals("染厂")) {
                supplier = item.getAttributes().get(i).getValue();
            }
            if (item.getAttributes().get(i).getName().equals("跟单员")) {
                bookChecker = item.getAttributes().get(i).getValue();
            }
        }

        helper.setText(R.id.tv_name, "合同号:" + contractNo);
        helper.setText(R.id.tv_sale_order_data, "供应商:" + supplier);
        helper.setText(R.id.tv_sale_order_money, "跟单员:" + bookChecker);

        switch (item.getProductionStatus()) {
            case 0:
                helper.setText(R.id.tv_isClose, "未完工").setTextColor(R.id.tv_isClose, ResourceUtils.getColor(R.color.color_red));
                break;

            case 1:
                helper.setText(R.id.tv_isClose, "已完工").setTextColor(R.id.tv_isClose, ResourceUtils.getColor(R.color.opp_dynamic_3));
                break;

            // Other statuses set nothing, so a recycled row keeps whatever label and color it
            // showed before.
            default:
                break;
        }

    }
}
