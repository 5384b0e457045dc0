/*
 * Shows each distribution entry of a BlanksList as a row of the item_assmbly_list layout, with
 * convert filling in the customer, order and distribution figures.
 */
package com.wellavo.adapter;

import android.text.Html;

import com.wellavo.main.R;
import com.wellavo.model.BlanksList;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class BlanksListAdapter extends BaseQuickAdapter<BlanksList.BlanksListBean, com.chad.library.adapter.base.BaseViewHolder> {
    public BlanksListAdapter(@android.support.annotation.NonNull List<BlanksList.BlanksListBean> data) {
        super(R.layout.item_assmbly_list, data);
    }

    String str = "";

    public String getStr(String unite, double c) {
        str = "" + c + unite;
        return str;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, BlanksList.BlanksListBean item) {

        helper.setGone(R.id.ll_sale_order_data_and_more, false);
        // The last line is built as HTML so the package count and the first distribution amount
        // render red. getDistributeNum() must hold at least one entry, since get(0) is read twice.
        // The status text is always the fixed string 已配货, whatever the item holds.
        helper.setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_sale_order_num, "订单匹数:" + item.getOrderPackageNum() + "匹")
                .setText(R.id.tv_orderNo, "配货单号:" + item.getOrderNo())
                .setText(R.id.tv_isClose, "已配货")
                .setText(R.id.tv_seller_name, "业务员:" + item.getSellerName())
                .setText(R.id.tv_sale_order_account, Html.fromHtml("配货数量:<font color='#FC3030'>"+item.getPackageNum()+"</font><font color='#FC3030'>"+item.getDistributeNum().get(0).getNum()+"</font>"+item.getDistributeNum().get(0).getUnit()));
    }
}
