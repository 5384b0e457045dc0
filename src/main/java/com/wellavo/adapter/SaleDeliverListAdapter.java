/*
 * Binds sales delivery list rows: customer, delivery number, seller, warehouse, date, a type
 * label, the total price, the shipped status, and the delivered quantities joined into one string.
 * The showAmount flag is fixed at construction and decides for every row whether the total is
 * shown or masked.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.SaleDeliverList;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleDeliverListAdapter extends BaseQuickAdapter<SaleDeliverList.SaleDeliverListBean, BaseViewHolder> {

    private boolean showAmount;

    public SaleDeliverListAdapter( @Nullable List<SaleDeliverList.SaleDeliverListBean> data,boolean showAmount) {
        super(R.layout.item_sale_list, data);
        this.showAmount = showAmount;
    }

    /**
     * Accumulator shared by appendUnitText and convert; convert empties it before each row so
     * quantities from one row do not carry into the next.
     */
    String unitText = "";

    /**
     * Appends the number and then the unit to unitText and returns the whole text so far; for
     * example 12.5 with 米 and then 3.0 with 码 yields 12.5米3.0码.
     */
    public String appendUnitText(String unit, double num) {
        unitText += num;
        unitText += unit;
        return unitText;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleDeliverList.SaleDeliverListBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_sale_order_num, item.getDeliverNo())
                .setText(R.id.tv_sale_order_saleman, "业务员:" + item.getSellerName())
                .setText(R.id.tv_sale_warehouse, "仓库:" + item.getWarehouseName())
                .setText(R.id.tv_sale_order_data, item.getDeliverDate());

        // Type 0 is labelled 剪样 and every other type 大货.
        if (item.getType() == 0) {
            helper.setText(R.id.tv_sale_order_type, "剪样");
        } else {
            helper.setText(R.id.tv_sale_order_type, "大货");
        }

        if (showAmount){
            // A price unit of 11 gets the ￥ prefix and any other value the $ prefix.
            if (item.getPriceUnit() == 11) {
                helper.setText(R.id.tv_sale_order_money, "￥" + item.getTotalDeliverPrice());
            } else {
                helper.setText(R.id.tv_sale_order_money, "$" + item.getTotalDeliverPrice());
            }
        }else {
            // When amounts are hidden, a fixed mask replaces the total.
            helper.setText(R.id.tv_sale_order_money, "****.*");
        }

        // Status 1 shows 已发货 in red; any other value shows 未发货 in green.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_isClose, "已发货");
            helper.setTextColor(R.id.tv_isClose, ResourceUtils.getColor(R.color.color_red));
        } else {
            helper.setText(R.id.tv_isClose, "未发货");
            helper.setTextColor(R.id.tv_isClose, ResourceUtils.getColor(R.color.color_green));
        }

        String sellNum = "";
        unitText = "";
        // An empty quantity list leaves sellNum empty, so the row shows a blank quantity.
        for (int i = 0; i < item.getDeliverNum().size(); i++) {
            sellNum = appendUnitText(item.getDeliverNum().get(i).getUnit(), item.getDeliverNum().get(i).getValue());
        }
        helper.setText(R.id.tv_sale_order_account, sellNum);
    }

}
