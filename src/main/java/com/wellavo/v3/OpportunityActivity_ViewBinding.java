/*
 * Connects OpportunityActivity's annotated fields to views found by id under a root view, and
 * routes clicks on img_1, img_2 and img_back to its onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. unbind reverses every field assignment and
 * listener. It works only once, because it nulls target first and throws on a second call.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.R;

public class OpportunityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private OpportunityActivity target;

  /**
   * Held only so that unbind can detach the click listeners. The back view has no field on the
   * activity.
   */
  private View img1View;
  private View img2View;
  private View backView;

  @UiThread
  public OpportunityActivity_ViewBinding(OpportunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpportunityActivity_ViewBinding(final OpportunityActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at these required-view lookups, and the
    // quoted text names the field or method involved.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img_1, "field 'img1'", ImageView.class);
    img1View = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img_2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOpportunity = Utils.findRequiredViewAsType(source, R.id.rv_opportunity, "field 'rvOpportunity'", RecyclerView.class);
    target.srlOpportunity = Utils.findRequiredViewAsType(source, R.id.srl_opportunity, "field 'srlOpportunity'", SwipeRefreshLayout.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // img_back is looked up only to attach its click and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpportunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing makes a second unbind fail at the check above.
    this.target = null;

    target.tvHead = null;
    target.img1 = null;
    target.img2 = null;
    target.rvOpportunity = null;
    target.srlOpportunity = null;
    target.rlToolbar = null;

    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
