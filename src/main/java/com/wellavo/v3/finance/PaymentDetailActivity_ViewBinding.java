/*
 * Connects PaymentDetailActivity to the views of the sell_detail layout. The constructor resolves
 * each field by id and type and assigns it on the activity, then attaches a debouncing click
 * listener to the back icon that calls onClick. unbind nulls every field it assigned and removes
 * that listener. It may run only once per binding, because a second call finds target already
 * cleared and throws.
 */
package com.wellavo.v3.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class PaymentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and a null value marks a cleared binding.
   */
  private PaymentDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener without another lookup.
   */
  private View imgBackView;

  @UiThread
  public PaymentDetailActivity_ViewBinding(PaymentDetailActivity target) {
    // The search starts from the decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentDetailActivity_ViewBinding(final PaymentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class throws here with the field
    // name in the message, so layout changes surface at bind time rather than at first use.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvSellOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_sell_orderNo, "field 'tvSellOrderNo'", TextView.class);
    target.tvDetailData = Utils.findRequiredViewAsType(source, R.id.tv_detail_data, "field 'tvDetailData'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvSellman = Utils.findRequiredViewAsType(source, R.id.tv_sellman, "field 'tvSellman'", TextView.class);
    target.tvDeliveryData = Utils.findRequiredViewAsType(source, R.id.tv_delivery_data, "field 'tvDeliveryData'", TextView.class);
    target.tvDeliveryData1 = Utils.findRequiredViewAsType(source, R.id.tv_delivery_data1, "field 'tvDeliveryData1'", TextView.class);
    target.tvTaxType = Utils.findRequiredViewAsType(source, R.id.tv_taxType, "field 'tvTaxType'", TextView.class);
    target.tvTaxType1 = Utils.findRequiredViewAsType(source, R.id.tv_taxType1, "field 'tvTaxType1'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'tvStatus1'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tvWarehouseName'", TextView.class);
    target.tvWarehouseName1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName1, "field 'tvWarehouseName1'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    target.llGoodsDetailList = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail_list, "field 'llGoodsDetailList'", LinearLayout.class);
    // tv_1, tv_11 and tv_12 are bound like the other fields so that initViews can hide them.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv_12'", TextView.class);
    // Each lookup is independent, so order does not matter here, but every field assigned in this
    // constructor needs a matching null assignment in unbind.
    target.tvDetailData1 = Utils.findRequiredViewAsType(source, R.id.tv_detail_data1, "field 'tvDetailData1'", TextView.class);
    target.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
    target.tvSellman1 = Utils.findRequiredViewAsType(source, R.id.tv_sellman1, "field 'tvSellman1'", TextView.class);
    target.tvSellOrderNo1 = Utils.findRequiredViewAsType(source, R.id.tv_sell_orderNo1, "field 'tvSellOrderNo1'", TextView.class);
    // The back icon is looked up as a plain View because only its click behavior is used.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    // The debouncing listener ignores rapid repeat taps and forwards the rest to onClick, which
    // switches on the view id.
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
    PaymentDetailActivity target = this.target;
    // This guards against a double unbind, which would otherwise call setOnClickListener on a null
    // imgBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    // Each field set in the constructor is nulled so the views are no longer reached through the
    // activity after unbind, and a field added to the constructor needs a matching line here.
    target.tvHead = null;
    target.tvSellOrderNo = null;
    target.tvDetailData = null;
    target.tvCustomer = null;
    target.tvSellman = null;
    target.tvDeliveryData = null;
    target.tvDeliveryData1 = null;
    target.tvTaxType = null;
    target.tvTaxType1 = null;
    target.tvType = null;
    target.tvType1 = null;
    target.tvStatus = null;
    target.tvStatus1 = null;
    target.tvWarehouseName = null;
    target.tvWarehouseName1 = null;
    target.tvCreatorName = null;
    target.tvRemark = null;
    target.llStartTime = null;
    target.llGoodsDetail = null;
    target.llGoodsDetailList = null;
    target.tv_1 = null;
    target.tv_11 = null;
    target.tv_12 = null;
    target.tvDetailData1 = null;
    target.tvCustomer1 = null;
    target.tvSellman1 = null;
    target.tvSellOrderNo1 = null;

    // Detaching the listener drops its reference to target, which the anonymous class captured in
    // the constructor.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
