/*
 * Binds contract entries to item_contract_list rows. Order number and date come straight from the
 * bean, a product value and a client value are picked out of the attribute list by their names,
 * and the status code chooses a label and its color.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.Contract;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ContractAdapter extends BaseQuickAdapter<Contract.ContractBean, BaseViewHolder> {


    public ContractAdapter(@Nullable List<Contract.ContractBean> data) {
        super(R.layout.item_contract_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contract.ContractBean item) {
        String color = "";
        String client = "";
        helper.setText(R.id.tv_sale_order_num, "合同号:" + item.getOrderNo())
                .setText(R.id.tv_sale_order_account, item.getOrderDate());
        // Walks every attribute and keeps the last match for each name, so if a name repeats, the
        // later value wins. When no attribute matches, the empty starting value is shown after the
        // prefix.
        for (int i = 0; i < item.getAttributes().size(); i++) {
            if (item.getAttributes().get(i).getName().equals("产品名称")) {
                color = item.getAttributes().get(i).getValue();
            }
            if (item.getAttributes().get(i).getName().equals("乙方")) {
                client = item.getAttributes().get(i).getValue();
            }
        }
        helper.setText(R.id.tv_sale_order_data, "编号:" + color);
        helper.setText(R.id.tv_name, "客户:" + client);
        // Statuses 0, 1 and 2 each set a label and a color; any other value leaves the status view
        // as it was, so it keeps whatever a recycled row showed before.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_isClose, "已完工")
                        .setTextColor(R.id.tv_isClose, ResourceUtils.getColor(R.color.opp_dynamic_3));
                break;
            case 1:
                helper.setText(R.id.tv_isClose, "未完工")
                        .setTextColor(R.id.tv_isClose, ResourceUtils.getColor(R.color.color_red));
                break;
            case 2:
                helper.setText(R.id.tv_isClose, "作废")
                        .setTextColor(R.id.tv_isClose, ResourceUtils.getColor(R.color.color_unchecked_gray));
                break;
        }
    }


}
