/*
 * Shows one purchase order per row in item_sale_list, with supplier, order number, purchaser,
 * date, price with a currency sign, closed state, delivered state and a quantity summary. convert
 * builds the summary by clearing the accumulator field and then feeding each entry of
 * getPurchaseNum through appendAccount. The field therefore holds only the text for the row
 * currently being bound.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.PurchaseList;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PurchaseListAdapter extends BaseQuickAdapter<PurchaseList.PurchaseListBean, BaseViewHolder> {

    private long key;
    /**
     * Scratch text for one row's quantity summary; convert resets it before each use.
     */
    String accumulator="";

    public PurchaseListAdapter(@Nullable List<PurchaseList.PurchaseListBean> data, long key) {
        super(R.layout.item_sale_list,data);
        this.key = key;
    }

    /**
     * Appends the number and then the unit with no separator and returns the full buffer, so
     * entries 10.0 米 and 2.5 公斤 produce 10.0米2.5公斤.
     */
    public String appendAccount(String unitName, double num) {
        accumulator = accumulator + num + unitName;
        return accumulator;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseList.PurchaseListBean item) {
        helper.setText(R.id.tv_name,item.getSupplierName())
                .setText(R.id.tv_sale_order_num,item.getOrderNo())
                .setText(R.id.tv_sale_order_saleman,"采购员:"+item.getPurchaserName())
                .setText(R.id.tv_sale_order_data,item.getOrderDate());

        // A price unit of 11 gets the ￥ sign; every other value gets $.
        if (item.getPriceUnit() == 11){
            helper.setText(R.id.tv_sale_order_money,"￥"+item.getPrice());
        }else {
            helper.setText(R.id.tv_sale_order_money,"$"+item.getPrice());
        }

        // A closed flag of 1 shows a red 已关闭, and any other value shows a green 未关闭; the delivered
        // status below applies the same 1-or-not rule to its own view.
        if(item.getIsClosed() == 1){
            helper.setText(R.id.tv_isClose,"已关闭");
            helper.setTextColor(R.id.tv_isClose, ResourceUtils.getColor(R.color.color_red));
        }else {
            helper.setText(R.id.tv_isClose,"未关闭");
            helper.setTextColor(R.id.tv_isClose,ResourceUtils.getColor(R.color.color_green));
        }

        if(item.getStatus() == 1){
            helper.setText(R.id.tv_status,"已进货");
            helper.setTextColor(R.id.tv_status, ResourceUtils.getColor(R.color.color_red));
        }else {
            helper.setText(R.id.tv_status,"未进货");
            helper.setTextColor(R.id.tv_status,ResourceUtils.getColor(R.color.color_green));
        }

        String account="";
        // Resetting here stops the previous row's text from prefixing this one; an empty purchase
        // list leaves the view blank.
        accumulator="";
        for(int i = 0; i < item.getPurchaseNum().size();i++) {
            account = appendAccount(item.getPurchaseNum().get(i).getUnit(),  item.getPurchaseNum().get(i).getValue());
        }
        helper.setText(R.id.tv_sale_order_account,account);
    }
}
