/*
 * Connects FinanceActivity to its layout views: the constructor looks up the tab bar, pager and
 * header text by id, assigns them to the activity's fields, and wires the back and filter icons to
 * onViewClicked through debouncing listeners. unbind reverses all of this once.
 */
package com.wellavo.v3.finance;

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

public class FinanceActivity_ViewBinding implements Unbinder {
  private FinanceActivity target;

  private View imgBackView;

  private View imgFilterView;

  @UiThread
  public FinanceActivity_ViewBinding(FinanceActivity target) {
    // With no source view given, lookups start at the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceActivity_ViewBinding(final FinanceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in the message if the id is missing or the
    // view has another type.
    target.tlSaleType = Utils.findRequiredViewAsType(source, R.id.tl_sale_type, "field 'tlSaleType'", TabLayout.class);
    target.vpSaleList = Utils.findRequiredViewAsType(source, R.id.vp_sale_list, "field 'vpSaleList'", ViewPager.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewClicked'");
    imgFilterView = view;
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
    FinanceActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSaleType = null;
    target.vpSaleList = null;
    target.tvHead = null;

    // Removing the listeners drops the references to target that the anonymous listeners captured.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
  }
}
