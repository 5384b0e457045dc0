/*
 * Connects SaleActivity's annotated fields to their views, looked up by id under a root view, and
 * routes the back and filter clicks to onViewClicked through debouncing listeners. unbind clears
 * the fields and listeners and can run only once.
 */
package com.wellavo.v3.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SaleActivity_ViewBinding implements Unbinder {
  private SaleActivity activity;

  private View imgBackView;
  private View imgFilterView;

  @UiThread
  public SaleActivity_ViewBinding(SaleActivity activity) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SaleActivity_ViewBinding(final SaleActivity activity, View source) {
    this.activity = activity;

    // Each lookup fails with the quoted field description when the id is absent or the view has a
    // different type.
    activity.tlSaleType = Utils.findRequiredViewAsType(source, R.id.tl_sale_type, "field 'tlSaleType'", TabLayout.class);
    activity.vpSaleList = Utils.findRequiredViewAsType(source, R.id.vp_sale_list, "field 'vpSaleList'", ViewPager.class);
    activity.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // The views are kept so unbind can remove their listeners later.
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewClicked'");
    imgFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleActivity activity = this.activity;
    // activity is set to null by the first unbind, so a second call throws instead of clearing
    // twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.tlSaleType = null;
    activity.vpSaleList = null;
    activity.tvHead = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
  }
}
