/*
 * Connects a SaleDetailActivity to its layout: the constructor finds every required view by id,
 * stores each in the matching activity field and sets a click listener on the back image that
 * forwards to the activity's onClick. unbind reverses this, nulling the fields and removing the
 * listener. A binding is used once: after unbind the target reference is gone and a second unbind
 * throws.
 */
package com.wellavo.v3.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SaleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses the null as its "already cleared"
     * check.
     */
    private SaleDetailActivity target;

    /**
     * Kept so that unbind can remove the listener set on the back image.
     */
    private View imgBackView;

    @UiThread
    public SaleDetailActivity_ViewBinding(SaleDetailActivity target) {
        // Without an explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleDetailActivity_ViewBinding(final SaleDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails immediately if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvSellOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_sell_orderNo, "field 'tvSellOrderNo'", TextView.class);
        target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
        target.tvDetailData = Utils.findRequiredViewAsType(source, R.id.tv_detail_data, "field 'tvDetailData'", TextView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        target.tvSellman = Utils.findRequiredViewAsType(source, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
        target.tvDeliveryData = Utils.findRequiredViewAsType(source, R.id.tv_delivery_data, "field 'tvDeliveryData'", TextView.class);
        target.tvTaxType = Utils.findRequiredViewAsType(source, R.id.tv_taxType, "field 'tvTaxType'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tvWarehouseName'", TextView.class);
        target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
        target.tvNoTaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_noTaxPrice, "field 'tvNoTaxPrice'", TextView.class);
        target.tvNoTaxPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_noTaxPrice_num, "field 'tvNoTaxPriceNum'", TextView.class);
        target.tvTaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_taxPrice, "field 'tvTaxPrice'", TextView.class);
        target.tvTaxPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_taxPrice_num, "field 'tvTaxPriceNum'", TextView.class);
        target.tvTaxRate = Utils.findRequiredViewAsType(source, R.id.tv_taxRate, "field 'tvTaxRate'", TextView.class);
        target.tvTaxRateNum = Utils.findRequiredViewAsType(source, R.id.tv_taxRate_num, "field 'tvTaxRateNum'", TextView.class);
        target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
        // The layout id gv_goods_detail is bound to the RecyclerView field rvGoodsDetail.
        target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
        target.llWarehouseName = Utils.findRequiredViewAsType(source, R.id.ll_warehouseName, "field 'llWarehouseName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        // The debouncing listener ignores extra taps that arrive in quick succession, so finish is
        // not called again by a rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and cleared first, so any later unbind call hits the check and
        // throws.
        SaleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views, and any use of these fields after unbind gets
        // null.
        target.tvHead = null;
        target.tvSellOrderNo = null;
        target.tvContractNum = null;
        target.tvDetailData = null;
        target.tvCustomer = null;
        target.tvSellman = null;
        target.tvDeliveryData = null;
        target.tvTaxType = null;
        target.tvType = null;
        target.tvStatus = null;
        target.tvWarehouseName = null;
        target.tvCreatorName = null;
        target.tvRemark = null;
        target.tvGoodsDetail = null;
        target.tvMoney = null;
        target.tvMoneyNum = null;
        target.tvNoTaxPrice = null;
        target.tvNoTaxPriceNum = null;
        target.tvTaxPrice = null;
        target.tvTaxPriceNum = null;
        target.tvTaxRate = null;
        target.tvTaxRateNum = null;
        target.tv_8 = null;
        target.rvGoodsDetail = null;
        target.llWarehouseName = null;

        // Removing the listener stops the back image from holding the activity through the
        // anonymous listener.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
