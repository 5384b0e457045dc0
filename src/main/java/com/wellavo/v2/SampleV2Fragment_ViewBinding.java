/*
 * Binds the views of a SampleV2Fragment layout to the fragment's fields and sends clicks on eight
 * of them to its one onViewClicked method. The constructor finds each id under the given root
 * view, writes typed views into the fragment and keeps the clickable ones in private fields.
 * unbind undoes this by clearing the fragment's view fields and removing each click listener
 * through those saved references. Nulling target first makes unbind a once-only call.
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

public class SampleV2Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which the null check in unbind uses to reject a
   * second call.
   */
  private SampleV2Fragment target;

  /**
   * Saved clickable views so unbind can detach their listeners; img_scan and ib_basket are
   * referenced only here.
   */
  private View viewTvOrderId;
  private View viewTvOrderWidth;
  private View viewTvOrderWeight;
  private View viewTvOrderTime;
  private View viewImgFilter;
  private View viewImgScan;
  private View viewIbBasket;
  private View viewIbAddSample;

  /**
   * A missing id or a view of the wrong type under source makes the lookup throw, so the layout
   * must hold every id listed. All eight listeners funnel into target.onViewClicked, which has to
   * branch on v.getId().
   */
  @UiThread
  public SampleV2Fragment_ViewBinding(final SampleV2Fragment target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", PercentRelativeLayout.class);
    // findRequiredView returns the plain view used for the listener; castView then type-checks it
    // for the fragment field, and the description text is used only in error messages.
    view = Utils.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId' and method 'onViewClicked'");
    target.tvOrderId = Utils.castView(view, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    viewTvOrderId = view;
    // DebouncingOnClickListener discards a tap arriving before the previous one is handled, across
    // all such listeners at once, so rapid taps on different views produce one callback.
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
    // Click-only binding: nothing is stored on the fragment, only the reference kept for unbind.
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
   * Must be called exactly once; the second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SampleV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes every view reference the fragment received from source.
    target.tvHead = null;
    target.rlToolbar = null;
    target.tvOrderId = null;
    target.tvOrderWidth = null;
    target.tvOrderWeight = null;
    target.tvOrderTime = null;
    target.rvSample = null;
    target.srlSample = null;
    target.ibAddSample = null;
    target.tvBasketNum = null;
    target.rlBasket = null;
    target.imgFilter = null;

    // Listeners are cleared before each reference is nulled; the fields are used without null
    // checks, relying on the constructor having set all of them.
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
    viewImgFilter.setOnClickListener(null);
    viewImgFilter = null;
    viewImgScan.setOnClickListener(null);
    viewImgScan = null;
    viewIbBasket.setOnClickListener(null);
    viewIbBasket = null;
  }
}
