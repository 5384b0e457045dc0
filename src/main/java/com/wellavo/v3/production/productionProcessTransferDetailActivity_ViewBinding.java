/*
 * Connects the transfer-detail activity's fields and its onClick handler to views found by id
 * under a root view, and clears them again. The constructor looks up each required view and
 * assigns it to the matching field on the target. It keeps the img_more and img_back views so that
 * unbind can detach their listeners. unbind nulls the fields and the target, and a second call
 * throws.
 */
package com.wellavo.v3.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class productionProcessTransferDetailActivity_ViewBinding implements Unbinder {
  private productionProcessTransferDetailActivity target;

  private View imgMoreView;

  private View imgBackView;

  @UiThread
  public productionProcessTransferDetailActivity_ViewBinding(
      productionProcessTransferDetailActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public productionProcessTransferDetailActivity_ViewBinding(
      final productionProcessTransferDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error ButterKnife reports when the view is
    // missing or of the wrong type.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_orderDate, "field 'tvOrderDate'", TextView.class);
    target.tvProcessor = Utils.findRequiredViewAsType(source, R.id.tv_processor, "field 'tvProcessor'", TextView.class);
    target.tvProcessOrder = Utils.findRequiredViewAsType(source, R.id.tv_processOrder, "field 'tvProcessOrder'", TextView.class);
    target.tvProcessName = Utils.findRequiredViewAsType(source, R.id.tv_processName, "field 'tvProcessName'", TextView.class);
    target.tvNextProcess = Utils.findRequiredViewAsType(source, R.id.tv_nextProcess, "field 'tvNextProcess'", TextView.class);
    target.tvNextProcessOrder = Utils.findRequiredViewAsType(source, R.id.tv_nextProcessOrder, "field 'tvNextProcessOrder'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.gvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'gvGoodsDetail'", RecyclerView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    // img_more is looked up once and used both as a field and as a click source, so its message
    // names both.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onClick'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables, so
    // a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_back has no field on the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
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
    productionProcessTransferDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.tvHead = null;
    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvProcessor = null;
    target.tvProcessOrder = null;
    target.tvProcessName = null;
    target.tvNextProcess = null;
    target.tvNextProcessOrder = null;
    target.tvManager = null;
    target.tvCreatorName = null;
    target.tvRemark = null;
    target.tvGoodsDetail = null;
    target.gvGoodsDetail = null;
    target.clRoot = null;
    target.imgMore = null;

    // Listeners are removed so that these views no longer hold a reference to the activity.
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
