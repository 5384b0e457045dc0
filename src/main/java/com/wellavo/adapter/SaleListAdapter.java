/*
 * Binds sales order list rows: customer, order number, seller, warehouse, date, a type label, the
 * total price, a closed status, a shipped status, and the ordered quantities joined into one
 * string. The quantity text is built through the shared unitText field, which convert resets
 * before each row.
 */
package com.wellavo.adapter;

import android.support.annotation.Nullable;

import com.wellavo.main.R;
import com.wellavo.model.SaleList;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleListAdapter extends BaseQuickAdapter<SaleList.SaleListBean, BaseViewHolder> {

    private long sellerId;

    public SaleListAdapter( @Nullable List<SaleList.SaleListBean> data,long sellerId) {
        super(R.layout.item_sale_list, data);
        this.sellerId = sellerId;
    }

    /**
     * Accumulator shared with appendUnitText; it must be emptied before each row, or the earlier
     * row's quantities would be prefixed to this one.
     */
    String unitText = "";

    /**
     * Appends num and then unit to the accumulated text and returns it, so 5.0 with 公斤 followed by
     * 2.5 with 米 gives 5.0公斤2.5米.
     */
    public String appendUnitText(String unit, double num) {
        unitText += num;
        unitText += unit;
        return unitText;
    }


    @Override
    protected void convert(BaseViewHolder helper, SaleList.SaleListBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName())
                .setText(R.id.tv_sale_order_num, item.getOrderNo())
                .setText(R.id.tv_sale_order_saleman, "业务员:" + item.getSellerName())
                .setText(R.id.tv_sale_warehouse, "仓库:" + item.getWarehouseName())
                .setText(R.id.tv_sale_order_data, item.getOrderDate());

        // Type 0 is labelled 剪样 and every other type 大货.
        if (item.getType() == 0) {
            helper.setText(R.id.tv_sale_order_type, "剪样");
        } else {
            helper.setText(R.id.tv_sale_order_type, "大货");
        }

        // Only price unit 11 is shown with ￥; all other values get $.
        if (item.getPriceUnit() == 11) {
            helper.setText(R.id.tv_sale_order_money, "￥" + item.getTotalPrice());
        } else {
            helper.setText(R.id.tv_sale_order_money, "$" + item.getTotalPrice());
        }

        // A closed flag of 1 shows 已关闭 in red and any other value 未关闭 in green; the shipped status
        // below follows the same pattern on tv_status.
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

        String sellNum = "";
        unitText = "";
        // With no quantities the loop does not run and the row shows an empty string.
        for (int i = 0; i < item.getSellNum().size(); i++) {
            sellNum = appendUnitText(item.getSellNum().get(i).getUnit(), item.getSellNum().get(i).getValue());
        }
        helper.setText(R.id.tv_sale_order_account, sellNum);
    }
}
