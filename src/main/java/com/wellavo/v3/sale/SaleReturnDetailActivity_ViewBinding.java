/*
 * Binds the sale-return detail screen's text views, layouts and goods RecyclerView into fields of
 * SaleReturnDetailActivity by resource id, and routes clicks on the back image to the activity's
 * onClick. The constructor runs once on the UI thread after the layout is in place, and each field
 * stays usable until unbind. unbind sets every bound field back to null and removes the click
 * listener, so the activity must not touch these views afterwards. A second call to unbind throws
 * instead of clearing again.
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

public class SaleReturnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; null means unbind has already run.
   */
  private SaleReturnDetailActivity target;

  /**
   * Back image, kept so unbind can detach its click listener.
   */
  private View view;

  @UiThread
  public SaleReturnDetailActivity_ViewBinding(SaleReturnDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleReturnDetailActivity_ViewBinding(SaleReturnDetailActivity target, View source) {
    // Stored before any lookup so unbind can later reach the same fields.
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field when the id is absent
    // or the view has a different type, so a layout without one of these ids cannot be opened with
    // this binding.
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
    // The RecyclerView comes from the gv_goods_detail id, not from an id matching the field name.
    target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llOrderStatus'", LinearLayout.class);
    target.llCloseStatus = Utils.findRequiredViewAsType(source, R.id.ll_close_status, "field 'llCloseStatus'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    target.tvDetailData1 = Utils.findRequiredViewAsType(source, R.id.tv_detail_data1, "field 'tvDetailData1'", TextView.class);
    // Only this view gets a listener; every other lookup just fills a field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    // The debouncing listener collapses rapid repeated taps, so target.onClick runs once per burst
    // instead of once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands over the clicked view, so one onClick method in the activity can tell its sources
        // apart by id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleReturnDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise run with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call is caught by the check above.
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
    target.llOrderStatus = null;
    target.llCloseStatus = null;
    target.llStatus = null;
    target.tv_5 = null;
    target.tv_7 = null;
    target.tv_15 = null;
    target.tvDetailData1 = null;

    // Detaches the listener so the back image no longer holds the anonymous class that points at
    // the activity.
    view.setOnClickListener(null);
    view = null;
  }
}
