/*
 * Shows one purchase return per row in item_sale_list with supplier, return number, purchaser,
 * warehouse, return date, amount and a summary of the returned quantities. convert clears the
 * accumulator field and then passes each return quantity entry through appendAccount, so the
 * buffer only ever holds the row being bound.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.PurchaseReturnList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PurchaseReturnListAdapter extends BaseQuickAdapter<PurchaseReturnList.PurchaseReturnListBean, BaseViewHolder> {

    private boolean showMoney;
    /**
     * Per-row buffer for the quantity summary, which convert empties before filling.
     */
    String accumulator="";

    public PurchaseReturnListAdapter(@Nullable List<PurchaseReturnList.PurchaseReturnListBean> data, boolean showMoney) {
        super(R.layout.item_sale_list,data);
        this.showMoney = showMoney;
    }

    /**
     * Joins the number and the unit directly onto the buffer and returns it: 4.0 米 then 1.5 码
     * gives 4.0米1.5码.
     */
    public String appendAccount(String unitName, double num) {
        accumulator = accumulator + num + unitName;
        return accumulator;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseReturnList.PurchaseReturnListBean item) {
        helper.setText(R.id.tv_name,item.getSupplierName())
                .setText(R.id.tv_sale_order_num,item.getReturnNo())
                .setText(R.id.tv_sale_order_saleman,"采购员:"+ item.getPurchaserName())
                .setText(R.id.tv_sale_order_type,"仓库:"+ item.getWarehouseName())
                .setText(R.id.tv_sale_order_data,item.getReturnDate());

        // When showMoney is false, the mask ****.* replaces the return price.
        if (showMoney){
            helper.setText(R.id.tv_sale_order_money,"￥"+item.getReturnPrice());
        }else {
            helper.setText(R.id.tv_sale_order_money,"****.*");
        }

        String account="";
        // Without this reset, each row would start with the previous row's summary; an empty
        // return list leaves account, and so the view, empty.
        accumulator="";
        for(int i = 0; i < item.getReturnNum().size();i++) {
            account = appendAccount(item.getReturnNum().get(i).getUnit(), item.getReturnNum().get(i).getValue());
        }
        helper.setText(R.id.tv_sale_order_account,account);
    }
}
