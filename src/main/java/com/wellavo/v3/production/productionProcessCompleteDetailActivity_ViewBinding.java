/*
 * Wires the detail activity to its views. The one-argument constructor uses the window's decor
 * view as the root, and the second constructor finds each required view under it and assigns the
 * activity's fields. The more, back and relevance views get click listeners that all forward to
 * the activity's single onClick, which switches on the view id. unbind reverses both steps and may
 * be called only once.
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

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.R;

public class productionProcessCompleteDetailActivity_ViewBinding implements Unbinder {
  private productionProcessCompleteDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View moreView;
  private View backView;
  private View relevanceView;

  @UiThread
  public productionProcessCompleteDetailActivity_ViewBinding(productionProcessCompleteDetailActivity target) {
    // The decor view spans the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public productionProcessCompleteDetailActivity_ViewBinding(final productionProcessCompleteDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
    // mismatch fails at bind time rather than later as a null field.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_orderDate, "field 'tvOrderDate'", TextView.class);
    target.tvProcessor = Utils.findRequiredViewAsType(source, R.id.tv_processor, "field 'tvProcessor'", TextView.class);
    target.tvProcessOrder = Utils.findRequiredViewAsType(source, R.id.tv_processOrder, "field 'tvProcessOrder'", TextView.class);
    target.tvProcessName = Utils.findRequiredViewAsType(source, R.id.tv_processName, "field 'tvProcessName'", TextView.class);
    target.tvNextProcess = Utils.findRequiredViewAsType(source, R.id.tv_nextProcess, "field 'tvNextProcess'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.gvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'gvGoodsDetail'", RecyclerView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
    target.rvCompletePic = Utils.findRequiredViewAsType(source, R.id.rv_complete_pic, "field 'rvCompletePic'", PhotoRecyclerView.class);
    // img_more is both a field and a click target, so it is found once, cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'onClick'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    moreView = view;
    // DebouncingOnClickListener ignores a click that follows another before clicks are re-enabled
    // on the main thread, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_relevance, "method 'onClick'");
    relevanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    productionProcessCompleteDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tvOrderNo = null;
    target.tvOrderDate = null;
    target.tvProcessor = null;
    target.tvProcessOrder = null;
    target.tvProcessName = null;
    target.tvNextProcess = null;
    target.tvManager = null;
    target.tvCreatorName = null;
    target.tvRemark = null;
    target.tvGoodsDetail = null;
    target.gvGoodsDetail = null;
    target.clRoot = null;
    target.rvCompletePic = null;
    target.imgMore = null;

    // Removing the listeners drops their references to the activity, which the anonymous listeners
    // hold through target.
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
    relevanceView.setOnClickListener(null);
    relevanceView = null;
  }
}
