/*
 * Shows one receipt record per row in item_sale_list: customer, order number, seller, order date,
 * and the received amount with a currency sign chosen from the currency name. appendAccount and
 * the accumulator field keep a running, unit-labelled buffer that is independent of convert.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.ReceiptList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**收款记录列表适配器*/
public class ReceiptListAdapter extends BaseQuickAdapter<ReceiptList.ReceiptListBean, BaseViewHolder> {

    private long key;
    String accumulator="";

    public ReceiptListAdapter(@Nullable List<ReceiptList.ReceiptListBean> data, long key) {
        super(R.layout.item_sale_list,data);
        this.key = key;
    }

    /**
     * Appends num followed by a label picked from the unit code (21 gives 米, 22 gives 码, anything
     * else gives 公斤) and returns the whole buffer. The buffer is not reset here, so calls with
     * (21, 5.0) and then (22, 2.0) give 5.0米2.0码.
     */
    public String appendAccount(int unit, double num) {
        if(unit == 21) {
            accumulator = accumulator + num + "米";
        } else if(unit == 22) {
            accumulator = accumulator + num + "码";
        } else {
            accumulator = accumulator + num + "公斤";
        }
        return accumulator;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptList.ReceiptListBean item) {
        helper.setText(R.id.tv_name,item.getCustomerName())
                .setText(R.id.tv_sale_order_num,item.getOrderNo())
                .setText(R.id.tv_sale_order_saleman,"业务员:"+item.getSellerName())
                .setText(R.id.tv_sale_order_data,item.getOrderDate());

        // Putting the literal first means a null currency name does not throw and simply takes the
        // $ branch; only an exact match on 人民币 gets ￥.
        if ("人民币".equals(item.getCurrencyName())){
            helper.setText(R.id.tv_sale_order_money,"￥"+item.getReceiptAmount());
        }else {
            helper.setText(R.id.tv_sale_order_money,"$"+item.getReceiptAmount());
        }

    }
}
