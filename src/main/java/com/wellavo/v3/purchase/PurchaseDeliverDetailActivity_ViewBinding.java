/*
 * ButterKnife binding for PurchaseDeliverDetailActivity. The constructor looks up each bound view
 * by id under a root view, casts it and stores it in the activity's field. It then attaches a
 * click listener on img_back that forwards to the activity's onClick. unbind reverses this by
 * nulling the fields and detaching that listener. The constructor needs the activity's layout
 * already in place, because every lookup is required and a missing view makes the bind fail.
 */
package com.wellavo.v3.purchase;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class PurchaseDeliverDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private PurchaseDeliverDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener installed on it.
   */
  private View viewImgBack;

  @UiThread
  public PurchaseDeliverDetailActivity_ViewBinding(PurchaseDeliverDetailActivity target) {
    // Without an explicit root, the window's decor view is searched, and it contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDeliverDetailActivity_ViewBinding(final PurchaseDeliverDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is absent or the view is not
    // the expected type.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvSellOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_sell_orderNo, "field 'tvSellOrderNo'", TextView.class);
    target.tvSellOrderNo1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_orderNo1, "field 'tvSellOrderNo1'", TextView.class);
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
    target.tvContractNum1 = Utils.findRequiredViewAsType(source, R.id.tv_contract_num1, "field 'tvContractNum1'", TextView.class);
    target.tvDetailData = Utils.findRequiredViewAsType(source, R.id.tv_detail_data, "field 'tvDetailData'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
    target.tvSellman = Utils.findRequiredViewAsType(source, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
    target.tvSellman1 = Utils.findRequiredViewAsType(source, R.id.tv_sellman1, "field 'tvSellman1'", TextView.class);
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
    // This field is a RecyclerView bound from gv_goods_detail, so that id must name a RecyclerView
    // in the layout.
    target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
    target.llCloseStatus = Utils.findRequiredViewAsType(source, R.id.ll_close_status, "field 'llCloseStatus'", LinearLayout.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tvDetailData1 = Utils.findRequiredViewAsType(source, R.id.tv_detail_data1, "field 'tvDetailData1'", TextView.class);
    target.tvDeliveryData1 = Utils.findRequiredViewAsType(source, R.id.tv_delivery_data1, "field 'tvDeliveryData1'", TextView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tvStatus1'", TextView.class);
    // The description names the handler method, for the error raised if img_back is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once: a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseDeliverDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.tvHead = null;
    target.tvSellOrderNo = null;
    target.tvSellOrderNo1 = null;
    target.tvContractNum = null;
    target.tvContractNum1 = null;
    target.tvDetailData = null;
    target.tvCustomer = null;
    target.tvCustomer1 = null;
    target.tvSellman = null;
    target.tvSellman1 = null;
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
    target.llCloseStatus = null;
    target.tv_7 = null;
    target.tvDetailData1 = null;
    target.tvDeliveryData1 = null;
    target.tvStatus1 = null;

    // Detaching the listener drops the view's reference to the anonymous listener that calls into
    // the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
