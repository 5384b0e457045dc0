/*
 * Finds the views of a sale delivery detail screen under a root view and stores them in the
 * activity's fields. It also routes clicks on the back image to the activity's onClick. All
 * binding happens at once in the constructor, on the UI thread. unbind undoes it exactly once by
 * nulling every field it set and detaching the click listener. Between the two calls the activity
 * can read these fields as non-null views.
 */
package com.wellavo.v3.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SaleDeliverDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here is how unbind detects that the
     * bindings were already released.
     */
    private SaleDeliverDetailActivity target;

    /**
     * Kept only so unbind can remove the listener that the constructor attached to the back image.
     */
    private View viewImgBack;

    /**
     * Uses the window's decor view as the root, so each id below is searched in the whole activity
     * window; the content view must already be set or the required lookups throw.
     */
    @UiThread
    public SaleDeliverDetailActivity_ViewBinding(SaleDeliverDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleDeliverDetailActivity_ViewBinding(final SaleDeliverDetailActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class;
        // ButterKnife throws an IllegalStateException naming the quoted field when the view is
        // missing or of the wrong type.
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvSellOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_sell_orderNo, "field 'tvSellOrderNo'", TextView.class);
        target.tvSellOrderNo1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_orderNo1, "field 'tvSellOrderNo1'", TextView.class);
        target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
        target.tvContractNum1 = Utils.findRequiredViewAsType(source, R.id.tv_contract_num1, "field 'tvContractNum1'", TextView.class);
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
        // The RecyclerView field is filled from the gv_goods_detail id, so the layout must give
        // that id to a RecyclerView.
        target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
        target.tvDetailData1 = Utils.findRequiredViewAsType(source, R.id.tv_detail_data1, "field 'tvDetailData1'", TextView.class);
        target.tvDeliveryData1 = Utils.findRequiredViewAsType(source, R.id.tv_delivery_data1, "field 'tvDeliveryData1'", TextView.class);
        target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tvStatus1'", TextView.class);
        // The description names a method rather than a field, because this view is held here only
        // to carry the click listener.
        viewImgBack = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts after a click, so a rapid double tap on back reaches onClick once.
        viewImgBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view on, so the activity's onClick can tell this back image
                // apart by its id.
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below still has the
        // activity to work on.
        SaleDeliverDetailActivity target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHead = null;
        target.tvSellOrderNo = null;
        target.tvSellOrderNo1 = null;
        target.tvContractNum = null;
        target.tvContractNum1 = null;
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
        target.rvGoodsDetail = null;
        target.tvDetailData1 = null;
        target.tvDeliveryData1 = null;
        target.tvStatus1 = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps the activity reachable.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
