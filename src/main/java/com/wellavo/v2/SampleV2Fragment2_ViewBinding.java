/*
 * Binds the views of a SampleV2Fragment2 layout to the fragment's fields and routes clicks on nine
 * of them to the fragment's single onViewClicked method. The constructor looks up each id under
 * the given root view, stores typed views on the fragment and keeps the clickable ones in private
 * fields. unbind reverses that work: it clears the fragment's view fields and detaches every click
 * listener through the saved references. unbind can run only once per binding, because it nulls
 * target first and a second call fails on that check.
 */
package com.wellavo.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.R;

public class SampleV2Fragment2_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bound views; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private SampleV2Fragment2 target;

  /**
   * Clickable views kept only so unbind can remove their listeners; img_scan and ib_basket are
   * held nowhere else, since the fragment has no field for them.
   */
  private View viewTvOrderId;
  private View viewTvOrderWidth;
  private View viewTvOrderWeight;
  private View viewTvOrderTime;
  private View viewImgFilter;
  private View viewImgScan;
  private View viewIbBasket;
  private View viewIbAddSample;
  private View viewIbTransform;

  /**
   * Every required lookup throws if the id is missing under source or has the wrong view type, so
   * the inflated layout must contain all these ids. All nine click listeners call the same
   * target.onViewClicked, so that method must tell the views apart by v.getId().
   */
  @UiThread
  public SampleV2Fragment2_ViewBinding(final SampleV2Fragment2 target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", PercentRelativeLayout.class);
    // The untyped view is kept for the listener and the unbind reference, while castView checks
    // its type and hands the typed copy to the fragment; the quoted description only appears in
    // error messages.
    view = Utils.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId' and method 'onViewClicked'");
    target.tvOrderId = Utils.castView(view, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    viewTvOrderId = view;
    // DebouncingOnClickListener ignores a tap that follows another before the first is handled,
    // and this applies across every such listener, so two views tapped together yield one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_width, "field 'tvOrderWidth' and method 'onViewClicked'");
    target.tvOrderWidth = Utils.castView(view, R.id.tv_order_width, "field 'tvOrderWidth'", TextView.class);
    viewTvOrderWidth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_weight, "field 'tvOrderWeight' and method 'onViewClicked'");
    target.tvOrderWeight = Utils.castView(view, R.id.tv_order_weight, "field 'tvOrderWeight'", TextView.class);
    viewTvOrderWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime' and method 'onViewClicked'");
    target.tvOrderTime = Utils.castView(view, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    viewTvOrderTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
    target.srlSample = Utils.findRequiredViewAsType(source, R.id.srl_sample, "field 'srlSample'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_add_sample, "field 'ibAddSample' and method 'onViewClicked'");
    target.ibAddSample = Utils.castView(view, R.id.ib_add_sample, "field 'ibAddSample'", ImageButton.class);
    viewIbAddSample = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names the field ib_Transform exactly as the fragment spells it, underscore
    // included, so a lookup error points at the right field.
    view = Utils.findRequiredView(source, R.id.ib_transform, "field 'ib_Transform' and method 'onViewClicked'");
    target.ib_Transform = Utils.castView(view, R.id.ib_transform, "field 'ib_Transform'", ImageButton.class);
    viewIbTransform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBasketNum = Utils.findRequiredViewAsType(source, R.id.tv_basket_num, "field 'tvBasketNum'", TextView.class);
    target.rlBasket = Utils.findRequiredViewAsType(source, R.id.rl_basket, "field 'rlBasket'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onViewClicked'");
    target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    viewImgFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for clicks only: no castView and no fragment field, just the saved reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onViewClicked'");
    viewImgScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_basket, "method 'onViewClicked'");
    viewIbBasket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Callers must invoke this once when the fragment's views go away; a second call throws
   * IllegalStateException because target was already nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    SampleV2Fragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the fragment got from source, including those that also carry
    // listeners.
    target.tvHead = null;
    target.rlToolbar = null;
    target.tvOrderId = null;
    target.tvOrderWidth = null;
    target.tvOrderWeight = null;
    target.tvOrderTime = null;
    target.rvSample = null;
    target.srlSample = null;
    target.ibAddSample = null;
    target.ib_Transform = null;
    target.tvBasketNum = null;
    target.rlBasket = null;
    target.imgFilter = null;

    // Each listener is removed before its reference is nulled; none of these fields is checked for
    // null, which holds only because the constructor assigns every one of them.
    viewTvOrderId.setOnClickListener(null);
    viewTvOrderId = null;
    viewTvOrderWidth.setOnClickListener(null);
    viewTvOrderWidth = null;
    viewTvOrderWeight.setOnClickListener(null);
    viewTvOrderWeight = null;
    viewTvOrderTime.setOnClickListener(null);
    viewTvOrderTime = null;
    viewIbAddSample.setOnClickListener(null);
    viewIbAddSample = null;
    viewIbTransform.setOnClickListener(null);
    viewIbTransform = null;
    viewImgFilter.setOnClickListener(null);
    viewImgFilter = null;
    viewImgScan.setOnClickListener(null);
    viewImgScan = null;
    viewIbBasket.setOnClickListener(null);
    viewIbBasket = null;
  }
}
