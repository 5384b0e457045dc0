/*
 * Connects the purchase return detail screen's views to its activity. The constructor finds each
 * view by id, checks its type and stores it in the matching activity field. It also attaches a
 * click handler to the back image that forwards to the activity's onClick. unbind reverses this
 * once, nulling the fields and detaching the handler, and a second call fails.
 */
package com.wellavo.v3.purchase;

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

public class PurchaseReturnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings are already cleared.
   */
  private PurchaseReturnDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on the back image.
   */
  private View backView;

  /**
   * Binds against the window's decor view, so a view anywhere in the activity's window can be
   * found by id. The content must already be set when this runs, or the required lookups below
   * throw.
   */
  @UiThread
  public PurchaseReturnDetailActivity_ViewBinding(PurchaseReturnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseReturnDetailActivity_ViewBinding(final PurchaseReturnDetailActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text only names the field in that error, so a layout missing any of these ids
    // fails at bind time instead of at first use.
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
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", TextView.class);
    // This RecyclerView field is bound to the id gv_goods_detail, which does not match its name,
    // so renaming either side must keep the pair in step.
    target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_status, "field 'llOrderStatus'", LinearLayout.class);
    target.llCloseStatus = Utils.findRequiredViewAsType(source, R.id.ll_close_status, "field 'llCloseStatus'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvDetailData1 = Utils.findRequiredViewAsType(source, R.id.tv_detail_data1, "field 'tvDetailData1'", TextView.class);
    // The back image gets no field on the activity. It is looked up only to receive the click
    // handler, and the text names the method in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops further clicks that arrive before the posted click has run, so
    // a fast double tap reaches onClick once.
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
    // Copies the field to a local before clearing it, so the nulling below still reaches the
    // activity after this.target becomes null.
    PurchaseReturnDetailActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to its views, and any later use of these fields
    // by the activity throws a NullPointerException.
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
    target.tv_5 = null;
    target.tv_7 = null;
    target.tv_15 = null;
    target.rvGoodsDetail = null;
    target.llOrderStatus = null;
    target.llCloseStatus = null;
    target.llStatus = null;
    target.tvDetailData1 = null;

    // The listener captures target, so removing it keeps a late click from reaching an unbound
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
