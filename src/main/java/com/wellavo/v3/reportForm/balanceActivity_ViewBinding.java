/*
 * Binds the balance activity's tab layout, view pager, header text and filter image to its fields
 * by view id, searching from the window's decor view unless another root is given, and sends
 * back-view clicks to the activity's onViewClicked. unbind undoes all of this and may run only
 * once.
 */
package com.wellavo.v3.reportForm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class balanceActivity_ViewBinding implements Unbinder {
  private balanceActivity target;

  private View viewBack;

  @UiThread
  public balanceActivity_ViewBinding(balanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public balanceActivity_ViewBinding(final balanceActivity target, View source) {
    this.target = target;

    View view;
    target.tlSaleType = Utils.findRequiredViewAsType(source, R.id.tl_sale_type, "field 'tlSaleType'", TabLayout.class);
    target.vpSaleList = Utils.findRequiredViewAsType(source, R.id.vp_sale_list, "field 'vpSaleList'", ViewPager.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    // The back view has no field in the activity, so it is kept here only so unbind can later
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so one tap yields
    // one onViewClicked call.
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
    balanceActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSaleType = null;
    target.vpSaleList = null;
    target.tvHead = null;
    target.imgFilter = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
