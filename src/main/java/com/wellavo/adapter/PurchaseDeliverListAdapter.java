/*
 * Shows one purchase delivery order per row in item_sale_list: supplier, stock number, purchaser,
 * warehouse, date, amount, delivered status and a quantity summary. convert builds the summary by
 * clearing the shared accumulator field and then calling appendAccount once for each quantity
 * entry. Because that buffer is a single field, rows must be bound one at a time.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.PurchaseDeliverList;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PurchaseDeliverListAdapter extends BaseQuickAdapter<PurchaseDeliverList.PurchaseDeliverListBean, BaseViewHolder> {

    private boolean showMoney;
    /**
     * Holds the text for the row currently being bound; convert clears it before appending, so
     * nothing carries over from the previous row.
     */
    String accumulator="";

    public PurchaseDeliverListAdapter(@Nullable List<PurchaseDeliverList.PurchaseDeliverListBean> data, boolean showMoney) {
        super(R.layout.item_sale_list,data);
        this.showMoney = showMoney;
    }

    /**
     * Appends the number and then the unit, with no separator, and returns the whole buffer:
     * starting from empty, 12.0 with 米 gives 12.0米, and a later 3.5 with 码 gives 12.0米3.5码.
     */
    public String appendAccount(String unitName, double num) {
        accumulator = accumulator + num + unitName;
        return accumulator;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseDeliverList.PurchaseDeliverListBean item) {
        helper.setText(R.id.tv_name,item.getSupplierName())
                .setText(R.id.tv_sale_order_num,item.getStockNo())
                .setText(R.id.tv_sale_order_saleman,"采购员:"+ item.getPurchaserName())
                .setText(R.id.tv_sale_order_type,"仓库:"+ item.getWarehouseName())
                .setText(R.id.tv_sale_order_data,item.getStockDate());

        // When showMoney is false, the fixed mask ****.* is shown in place of the stock price.
        if (showMoney){
            helper.setText(R.id.tv_sale_order_money,"￥"+item.getStockPrice());
        }else {
            helper.setText(R.id.tv_sale_order_money,"****.*");
        }

        // A status of 1 shows 已进货 in red; any other value shows 未进货 in green.
        if(item.getStatus() == 1){
            helper.setText(R.id.tv_isClose,"已进货");
            helper.setTextColor(R.id.tv_isClose, ResourceUtils.getColor(R.color.color_red));
        }else {
            helper.setText(R.id.tv_isClose,"未进货");
            helper.setTextColor(R.id.tv_isClose,ResourceUtils.getColor(R.color.color_green));
        }

        String account="";
        // Cleared before the loop so this row's summary does not start with the last row's text;
        // with an empty quantity list, account stays empty and the view is blank.
        accumulator="";
        for(int i = 0; i < item.getStockNum().size();i++) {
            account = appendAccount(item.getStockNum().get(i).getUnit(), item.getStockNum().get(i).getValue());
        }
        helper.setText(R.id.tv_sale_order_account,account);
    }
}
