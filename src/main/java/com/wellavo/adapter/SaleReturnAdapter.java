/*
 * Binds sale-return rows: customer, return number, warehouse, salesperson, date, an amount that is
 * masked unless showAmount was set at construction, and a joined list of returned quantities.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.SaleReturnList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleReturnAdapter extends BaseQuickAdapter<SaleReturnList.SaleReturnListBean, BaseViewHolder> {

    private boolean showAmount;

    public SaleReturnAdapter(@Nullable List<SaleReturnList.SaleReturnListBean> data, boolean showAmount) {
        super(R.layout.item_sale_list, data);
        this.showAmount = showAmount;
    }
    /**
     * Shared builder for the quantity text; convert resets it before each row, so appendQuantity
     * only yields a row's own text when called inside that loop.
     */
    String quantityText = "";

    public String appendQuantity(String unit, double value) {
        quantityText = quantityText + value + unit;
        return quantityText;
    }
    @Override
    protected void convert(BaseViewHolder helper, SaleReturnList.SaleReturnListBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_sale_order_num, item.getReturnNo())
                .setText(R.id.tv_sale_warehouse, "仓库:"+item.getWarehouseName())
                .setText(R.id.tv_sale_order_saleman, "业务员:"+item.getSellerName())
                .setText(R.id.tv_sale_order_data, item.getReturnDate());
        if (showAmount) {
            // Price unit 11 gets the ￥ sign, every other unit gets $.
            if(item.getPriceUnit() == 11){
                helper.setText(R.id.tv_sale_order_money, "￥"+item.getReturnPrice());
            }else{
                helper.setText(R.id.tv_sale_order_money, "$"+item.getReturnPrice());
            }

        } else {
            helper.setText(R.id.tv_sale_order_money, "****.*");

        }
        String quantities = "";
        quantityText = "";
        // Each entry appends value then unit with no separator, e.g. 10.0 with "m" then 2.5 with
        // "kg" gives "10.0m2.5kg"; an empty list leaves the text empty.
        for (int i = 0; i < item.getReturnNum().size(); i++) {
            quantities = appendQuantity(item.getReturnNum().get(i).getUnit(), item.getReturnNum().get(i).getValue());
        }
        helper.setText(R.id.tv_sale_order_account, quantities);
    }
}
