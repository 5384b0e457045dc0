/*
 * Renders purchase payment orders as rows of supplier, order number, buyer, date and an amount
 * with a currency prefix.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.ReceiptPayList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReceiptPayAdapter extends BaseQuickAdapter<ReceiptPayList.ReceiptPayListBean, BaseViewHolder> {
    /**
     * Accumulator for appendQuantity; it is never cleared in this class, so each call appends to
     * the result of earlier ones.
     */
    String text = "";

    public ReceiptPayAdapter(@Nullable List<ReceiptPayList.ReceiptPayListBean> data) {
        super(R.layout.item_sale_list, data);
    }

    /**
     * Units 21 and 22 pick their own suffixes and every other code the third; e.g. empty text,
     * unit 21 and quantity 2.5 give "2.5米".
     */
    public String appendQuantity(int unit, double quantity) {
        if (unit == 21){
            text = text + quantity + "米";
        }else if (unit == 22){
            text = text + quantity + "码";
        }else {
            text = text + quantity + "公斤";
        }

        return text;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptPayList.ReceiptPayListBean item) {
        helper.setText(R.id.tv_name, item.getSupplierName())
                .setText(R.id.tv_sale_order_num, item.getOrderNo())
                .setText(R.id.tv_sale_order_saleman,"采购员:"+item.getBuyerName())
                .setText(R.id.tv_sale_order_data, item.getOrderDate())
                .setText(R.id.tv_sale_order_money, "￥"+item.getPayAmount());
    }
}
