/*
 * Wires the outsource detail activity's layout to its fields and click handling. The constructor
 * looks up each required view by resource id in the source view, casts it to the declared type and
 * stores it on the target. It then attaches debouncing click listeners to four views, and all four
 * forward to the target's single onClick. Those four views are kept in this object's fields so
 * unbind can detach their listeners. The bindings must exist before any bound field is used, and
 * unbind may run only once; after it, the target's fields are null.
 */
package com.wellavo.v3.production;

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

public class productionOutsourceListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared, which makes a
   * second unbind throw.
   */
  private productionOutsourceListDetailActivity target;

  /**
   * These four click views are held here rather than on the target, only so unbind can remove
   * their listeners later.
   */
  private View viewImgBack;

  private View viewImgMore;

  private View viewLlRelevance;

  private View viewLlPackUpBtn;

  @UiThread
  public productionOutsourceListDetailActivity_ViewBinding(
      productionOutsourceListDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public productionOutsourceListDetailActivity_ViewBinding(
      final productionOutsourceListDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // string names the field in that error message.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_orderDate, "field 'tvOrderDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customerName, "field 'tvCustomerName'", TextView.class);
    target.tvInstructOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_instructOrderNo, "field 'tvInstructOrderNo'", TextView.class);
    target.tvProcessorName = Utils.findRequiredViewAsType(source, R.id.tv_processorName, "field 'tvProcessorName'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvOthers = Utils.findRequiredViewAsType(source, R.id.tv_others, "field 'tvOthers'", TextView.class);
    target.tvLightSource = Utils.findRequiredViewAsType(source, R.id.tv_lightSource, "field 'tvLightSource'", TextView.class);
    target.tvPreStartDate = Utils.findRequiredViewAsType(source, R.id.tv_preStartDate, "field 'tvPreStartDate'", TextView.class);
    target.tvLeadTime = Utils.findRequiredViewAsType(source, R.id.tv_leadTime, "field 'tvLeadTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_managerName, "field 'tvManagerName'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.gvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'gvGoodsDetail'", RecyclerView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    target.llCustomerName = Utils.findRequiredViewAsType(source, R.id.ll_customerName, "field 'llCustomerName'", LinearLayout.class);
    target.tvPackUpBtn = Utils.findRequiredViewAsType(source, R.id.tv_packUpBtn, "field 'tvPackUpBtn'", TextView.class);
    target.tvProcessName = Utils.findRequiredViewAsType(source, R.id.tv_processName, "field 'tvProcessName'", TextView.class);
    // The field is tvExtra but the id is tv_2, and the error text also names 'tv_2', so a failed
    // lookup here reports the id-based name.
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.llPackUp = Utils.findRequiredViewAsType(source, R.id.ll_packUp, "field 'llPackUp'", LinearLayout.class);
    // The one local variable is reused for each click view, and each view is saved to its own
    // field before its listener is set.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four handlers call the same target.onClick(View), so any per-button behavior depends
        // on the view passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onClick'");
    viewImgMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_relevance, "method 'onClick'");
    viewLlRelevance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_packUpBtn, "method 'onClick'");
    viewLlPackUpBtn = view;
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
    // The field is copied to a local and nulled before any clearing, so a repeated call sees null
    // and throws instead of touching the views again.
    productionOutsourceListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, code in the activity that reads these fields sees null rather than the old
    // views.
    target.tvHead = null;
    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvCustomerName = null;
    target.tvInstructOrderNo = null;
    target.tvProcessorName = null;
    target.tvWidth = null;
    target.tvWeight = null;
    target.tvSpecification = null;
    target.tvOthers = null;
    target.tvLightSource = null;
    target.tvPreStartDate = null;
    target.tvLeadTime = null;
    target.tvStatus = null;
    target.tvManagerName = null;
    target.tvCreatorName = null;
    target.tvRemark = null;
    target.tvGoodsDetail = null;
    target.gvGoodsDetail = null;
    target.clRoot = null;
    target.llCustomerName = null;
    target.tvPackUpBtn = null;
    target.tvProcessName = null;
    target.tvExtra = null;
    target.llPackUp = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the target and would keep it reachable through the view.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewLlRelevance.setOnClickListener(null);
    viewLlRelevance = null;
    viewLlPackUpBtn.setOnClickListener(null);
    viewLlPackUpBtn = null;
  }
}
