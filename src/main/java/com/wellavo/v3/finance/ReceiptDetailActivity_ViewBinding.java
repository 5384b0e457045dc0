/*
 * Connects ReceiptDetailActivity to its layout. The constructor looks up each view by id under a
 * root view, checks its type, stores it in the matching activity field and hooks the back image to
 * the activity's onClick. unbind reverses this by nulling every field and removing the click
 * listener. It clears the target first, so it can succeed only once per binding object.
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

public class ReceiptDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private ReceiptDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener installed below.
   */
  private View imgBackView;

  @UiThread
  public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptDetailActivity_ViewBinding(final ReceiptDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: ButterKnife throws if the id is missing from the layout or the view
    // is not of the given class, and the quoted text names the field in that error.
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
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv_12'", TextView.class);
    // The description names the target method, so a missing back image reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a double
    // tap does not run onClick, and thus finish, twice.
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
    ReceiptDetailActivity target = this.target;
    // A second call finds target already null and fails here, before touching the fields of a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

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

    // Removes the listener so the view no longer refers to the anonymous listener that holds
    // target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
