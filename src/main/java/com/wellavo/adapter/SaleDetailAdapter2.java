/*
 * Shows each sale-detail line as an item still waiting for allocation. HTML font tags color the
 * item number, color number, remaining packages and remaining meters, and below them sit a fixed
 * action label and the scanned counts.
 */
package com.wellavo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;

import com.wellavo.main.R;
import com.wellavo.model.SaleDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleDetailAdapter2 extends BaseQuickAdapter<SaleDetail.SaleDetailBean, BaseViewHolder> {
    private Context context;

    public SaleDetailAdapter2(Context context, @NonNull List<SaleDetail.SaleDetailBean> data) {
        super(R.layout.item_assmbly_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleDetail.SaleDetailBean item) {
        // The remaining amounts are totals minus what has already been distributed: 10 packages
        // with 4 distributed leaves 6, and 120.0 deliverable with 50.0 distributed leaves 70.0.
        int packageNum = item.getPackageNum() - item.getDistributePackageNum();
        double quantity = item.getDeliverableNum() - item.getDistributeNum();

        helper.setText(R.id.tv_itemNo, Html.fromHtml("待配货花型号: <font color='#FC3030'>" + item.getItemNo() + "</font>"))
                .setText(R.id.tv_colorNo, Html.fromHtml("色号: <font color='#FC3030'>" + item.getColorNo() + "</font>, <font color='#FC3030'>" + packageNum + "</font> 匹, <font color='#FC3030'>" + quantity + "</font> 米"))
                .setText(R.id.tv_isClose, "配货")
                .setText(R.id.tv_already_allocation_num, "已扫码: " + item.getPiNum() + "匹" + item.getMiNum() + "码");
    }
}
