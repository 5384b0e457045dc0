/*
 * Binds sales-order summaries into list rows. Each row shows the customer, order number,
 * salesperson and date, plus labels chosen from coded fields and a quantity string joined from the
 * order's sellNum entries.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;

import com.wellavo.main.R;
import com.wellavo.model.SaleList;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleListAdapter2 extends BaseQuickAdapter<SaleList.SaleListBean, BaseViewHolder> {
    private long listId;

    /**
     * Scratch buffer shared by appendSellNum and convert; it persists between rows, so convert
     * must reset it for each item.
     */
    String sellNumText = "";

    public SaleListAdapter2(@NonNull List<SaleList.SaleListBean> list, long viewId) {
        super(R.layout.item_sale_list, list);
        this.listId = viewId;

    }

    // 拼接数量和单位
    public String appendSellNum(String s, double value) {
        // Appends the number before the unit with no separator: value 12.5 and unit "米" add
        // "12.5米", and a second entry 3.0 with "码" gives "12.5米3.0码".
        sellNumText += value + s;
        return sellNumText;

    }

    @Override
    protected void convert(BaseViewHolder helper, SaleList.SaleListBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName())
            .setText(R.id.tv_sale_order_num, item.getOrderNo())
            .setText(R.id.tv_sale_order_saleman, "业务员:" + item.getSellerName())
            .setText(R.id.tv_sale_order_data, item.getOrderDate());
        // Type 0 is labelled 剪样, and every other value is labelled 大货.
        if (item.getType() == 0) {
            helper.setText(R.id.tv_sale_order_type, "剪样");
        } else {
            helper.setText(R.id.tv_sale_order_type, "大货");
        }
        if (item.getPriceUnit() == 11) {
            helper.setText(R.id.tv_sale_order_money, "\uffe5" + item.getTotalPrice());
        } else {
            helper.setText(R.id.tv_sale_order_money, "$" + item.getTotalPrice());
        }
        // Each of the closed and shipped flags is tested against 1 only; any other value takes the
        // 未 label paired with color_green.
        if (item.getIsClosed() == 1) {
            helper.setText(R.id.tv_isClose, "已关闭");
            helper.setTextColor(R.id.tv_isClose, ResourceUtils.getColor(R.color.color_red));
        } else {
            helper.setText(R.id.tv_isClose, "未关闭");
            helper.setTextColor(R.id.tv_isClose, ResourceUtils.getColor(R.color.color_green));
        }
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "已发货");
            helper.setTextColor(R.id.tv_status, ResourceUtils.getColor(R.color.color_red));
        } else {
            helper.setText(R.id.tv_status, "未发货");
            helper.setTextColor(R.id.tv_status, ResourceUtils.getColor(R.color.color_green));
        }
        String account = "";
        // Without this reset, each row would show the quantities of every row bound before it.
        sellNumText = "";
        // When sellNum is empty the loop never runs, and account stays "".
        for (int i = 0; i < item.getSellNum().size(); i++) {
            account = appendSellNum(item.getSellNum().get(i).getUnit(),
                    item.getSellNum().get(i).getValue());
        }
        helper.setText(R.id.tv_sale_order_account, account);

    }
}
