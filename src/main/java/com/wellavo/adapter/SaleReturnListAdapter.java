/*
 * Binds sales-return summaries into the same row layout that sales orders use. It adds the
 * warehouse, can mask the amount, and joins the returnNum entries into one quantity string the way
 * the sales list does.
 */
package com.wellavo.adapter;

import android.support.annotation.NonNull;

import com.wellavo.main.R;
import com.wellavo.model.SaleReturnList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleReturnListAdapter extends BaseQuickAdapter<SaleReturnList.SaleReturnListBean, BaseViewHolder> {
    /**
     * Fixed at construction; when false, every row hides the return amount.
     */
    private boolean showMoney;

    public SaleReturnListAdapter(@NonNull List<SaleReturnList.SaleReturnListBean> list, boolean isShow) {
        super(R.layout.item_sale_list, list);
        this.showMoney = isShow;

    }

    String sellNumText = "";

    // 拼接数量和单位
    public String appendSellNum(String s, double value) {
        // Concatenates value then unit with no separator, so 2.0 and "米" add "2.0米" to whatever
        // the buffer already holds.
        sellNumText += value + s;
        return sellNumText;

    }

    @Override
    protected void convert(BaseViewHolder helper, SaleReturnList.SaleReturnListBean item) {
        helper.setText(R.id.tv_name, item.getCustomerName())
            .setText(R.id.tv_sale_order_num, item.getReturnNo())
            .setText(R.id.tv_sale_warehouse, "仓库:" + item.getWarehouseName())
            .setText(R.id.tv_sale_order_saleman, "业务员:" + item.getSellerName())
            .setText(R.id.tv_sale_order_data, item.getReturnDate());

        if (showMoney) {
            if (item.getPriceUnit() == 11) {
                helper.setText(R.id.tv_sale_order_money, "\uffe5" + item.getReturnPrice());
            } else {
                helper.setText(R.id.tv_sale_order_money, "$" + item.getReturnPrice());
            }
        } else {
            // A fixed mask replaces the amount regardless of priceUnit.
            helper.setText(R.id.tv_sale_order_money, "****.*");
        }

        String account = "";
        // Clears text left from the previous row; an empty returnNum list leaves account as "".
        sellNumText = "";
        for (int i = 0; i < item.getReturnNum().size(); i++) {
            account = appendSellNum(item.getReturnNum().get(i).getUnit(),
                    item.getReturnNum().get(i).getValue());
        }
        helper.setText(R.id.tv_sale_order_account, account);

    }
}
