/*
 * Connects the detail activity to its layout. The constructor looks up each required view by id,
 * checks its type and stores it in the matching activity field. It also attaches click listeners
 * to the more icon, back icon and pack-up button, each forwarding to the activity's onClick. Those
 * three views are kept so unbind can detach their listeners after nulling every field; a second
 * unbind throws.
 */
package com.wellavo.v3.production;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class productionInstructListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private productionInstructListDetailActivity target;

  /**
   * Kept only so unbind can remove the more icon's listener.
   */
  private View viewImgMore;

  /**
   * Kept only so unbind can remove the back icon's listener.
   */
  private View viewImgBack;

  /**
   * Kept only so unbind can remove the pack-up button's listener.
   */
  private View viewPackUpBtn;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public productionInstructListDetailActivity_ViewBinding(
      productionInstructListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is missing or the view has another type. The
   * description string names the field in that error.
   */
  @UiThread
  public productionInstructListDetailActivity_ViewBinding(
      final productionInstructListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_orderDate, "field 'tvOrderDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'tvCustomerName'", TextView.class);
    target.tvSellOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_sellOrderNo, "field 'tvSellOrderNo'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tvWarehouseName'", TextView.class);
    target.tvItemNo = Utils.findRequiredViewAsType(source, R.id.tv_itemNo, "field 'tvItemNo'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvOthers = Utils.findRequiredViewAsType(source, R.id.tv_others, "field 'tvOthers'", TextView.class);
    target.tvLightSource = Utils.findRequiredViewAsType(source, R.id.tv_lightSource, "field 'tvLightSource'", TextView.class);
    target.tvPreStartDate = Utils.findRequiredViewAsType(source, R.id.tv_preStartDate, "field 'tvPreStartDate'", TextView.class);
    target.tvLeadTime = Utils.findRequiredViewAsType(source, R.id.tv_leadTime, "field 'tvLeadTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTaxType = Utils.findRequiredViewAsType(source, R.id.tv_taxType, "field 'tvTaxType'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_managerName, "field 'tvManagerName'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.tvPackUpBtn = Utils.findRequiredViewAsType(source, R.id.tv_packUpBtn, "field 'tvPackUpBtn'", TextView.class);
    target.gvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'gvGoodsDetail'", RecyclerView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    target.llPackUp = Utils.findRequiredViewAsType(source, R.id.ll_packUp, "field 'llPackUp'", LinearLayout.class);
    // The more icon is both a field and a click source, so it is looked up once, then cast and
    // stored.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onClick'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    viewImgMore = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, then calls
    // the activity's onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pack-up button likewise gets only a listener; its text child is bound separately as
    // tvPackUpBtn.
    view = Utils.findRequiredView(source, R.id.ll_packUpBtn, "method 'onClick'");
    viewPackUpBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target first, so a repeated call hits the null check and throws. It then nulls
   * every bound field and detaches the three listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    productionInstructListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvCustomerName = null;
    target.tvSellOrderNo = null;
    target.tvWarehouseName = null;
    target.tvItemNo = null;
    target.tvWidth = null;
    target.tvWeight = null;
    target.tvSpecification = null;
    target.tvOthers = null;
    target.tvLightSource = null;
    target.tvPreStartDate = null;
    target.tvLeadTime = null;
    target.tvStatus = null;
    target.tvTaxType = null;
    target.tvManagerName = null;
    target.tvCreatorName = null;
    target.tvRemark = null;
    target.tvGoodsDetail = null;
    target.tvPackUpBtn = null;
    target.gvGoodsDetail = null;
    target.clRoot = null;
    target.llPackUp = null;
    target.imgMore = null;

    // Removing the listeners stops the views from still pointing at the activity through them.
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewPackUpBtn.setOnClickListener(null);
    viewPackUpBtn = null;
  }
}
