/*
 * Looks up the views of a SampleActivity screen, stores them in the activity's fields and sends
 * clicks on nine of them to the activity's one onViewClicked method, which unbind later undoes.
 * The constructor must run after the activity's layout is inflated, because every lookup is
 * required and fails on a missing or wrongly typed view. The views that get a listener are also
 * kept in this object's own fields, so unbind can reach each listener it set, including those on
 * views the activity has no field for.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.wellavo.main.R;

/**
 * Holds the activity only until unbind, so each instance can be unbound exactly once.
 */
public class SampleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here means the bindings were already
   * cleared.
   */
  private SampleActivity target;

  /**
   * Only views that got a click listener are kept, because unbind needs them to detach those
   * listeners; views bound only to a field are not stored here.
   */
  private View img1View;
  private View img2View;
  private View tvOrderIdView;
  private View tvOrderWidthView;
  private View tvOrderWeightView;
  private View tvOrderTimeView;
  private View ibAddSampleView;
  private View imgBackView;
  private View ibBasketView;

  /**
   * Searches the window's decor view, so the whole activity layout is in scope; if the content
   * view is not yet set, the first required lookup throws.
   */
  @UiThread
  public SampleActivity_ViewBinding(SampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written and each throws on a missing id or a view of the wrong class;
   * the quoted field and method names are used in that error message. Fields assigned before a
   * failure stay assigned on the target.
   */
  @UiThread
  public SampleActivity_ViewBinding(final SampleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img_1, "field 'img1'", ImageView.class);
    img1View = view;
    // Butter Knife's debouncing listener drops further clicks until the re-enable step it posts to
    // the main thread has run, so a quick double tap reaches onViewClicked once. All nine
    // listeners call the same method, so onViewClicked has to tell views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img_2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_head is looked up and cast in one step and gets no listener, so there is no matching view
    // field to clear in unbind.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId' and method 'onViewClicked'");
    target.tvOrderId = Utils.castView(view, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    tvOrderIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_width, "field 'tvOrderWidth' and method 'onViewClicked'");
    target.tvOrderWidth = Utils.castView(view, R.id.tv_order_width, "field 'tvOrderWidth'", TextView.class);
    tvOrderWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_weight, "field 'tvOrderWeight' and method 'onViewClicked'");
    target.tvOrderWeight = Utils.castView(view, R.id.tv_order_weight, "field 'tvOrderWeight'", TextView.class);
    tvOrderWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime' and method 'onViewClicked'");
    target.tvOrderTime = Utils.castView(view, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    tvOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five views only fill activity fields; none of them gets a click listener here.
    target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
    target.srlSample = Utils.findRequiredViewAsType(source, R.id.srl_sample, "field 'srlSample'", SwipeRefreshLayout.class);
    target.rlBasket = Utils.findRequiredViewAsType(source, R.id.rl_basket, "field 'rlBasket'", RelativeLayout.class);
    target.tvBasketNum = Utils.findRequiredViewAsType(source, R.id.tv_basket_num, "field 'tvBasketNum'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_add_sample, "field 'ibAddSample' and method 'onViewClicked'");
    target.ibAddSample = Utils.castView(view, R.id.ib_add_sample, "field 'ibAddSample'", ImageButton.class);
    ibAddSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_back and ib_basket are bound for clicks only: the activity has no field for them, so
    // imgBackView and ibBasketView are the only references unbind has to them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_basket, "method 'onViewClicked'");
    ibBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call fails the null check above instead of running
    // the releases below again.
    this.target = null;

    // After this point the activity's view fields read null, so activity code that runs after
    // unbind must not rely on them.
    target.img1 = null;
    target.img2 = null;
    target.tvHead = null;
    target.tvOrderId = null;
    target.tvOrderWidth = null;
    target.tvOrderWeight = null;
    target.tvOrderTime = null;
    target.rvSample = null;
    target.srlSample = null;
    target.rlBasket = null;
    target.tvBasketNum = null;
    target.rlToolbar = null;
    target.ibAddSample = null;

    // Each listener is an anonymous class that holds the final target parameter, so detaching it
    // keeps the views from holding on to the activity after unbind.
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    tvOrderIdView.setOnClickListener(null);
    tvOrderIdView = null;
    tvOrderWidthView.setOnClickListener(null);
    tvOrderWidthView = null;
    tvOrderWeightView.setOnClickListener(null);
    tvOrderWeightView = null;
    tvOrderTimeView.setOnClickListener(null);
    tvOrderTimeView = null;
    ibAddSampleView.setOnClickListener(null);
    ibAddSampleView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ibBasketView.setOnClickListener(null);
    ibBasketView = null;
  }
}
