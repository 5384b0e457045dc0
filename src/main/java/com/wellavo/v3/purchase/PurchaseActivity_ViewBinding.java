/*
 * Binds the tab strip, pager and title of PurchaseActivity, and routes clicks on its back and
 * filter images to onViewClicked, which tells them apart by view id. Each view is looked up under
 * the decor view or a given root, and the lookup throws if the view is missing or has the wrong
 * type. unbind nulls the activity's fields and removes both listeners. A second call to unbind
 * throws IllegalStateException because the target has already been cleared.
 */
package com.wellavo.v3.purchase;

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

public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  /**
   * These references are kept only so that unbind can detach the click listeners.
   */
  private View backButtonView;
  private View filterButtonView;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.tlSaleType = Utils.findRequiredViewAsType(source, R.id.tl_sale_type, "field 'tlSaleType'", TabLayout.class);
    target.vpSaleList = Utils.findRequiredViewAsType(source, R.id.vp_sale_list, "field 'vpSaleList'", ViewPager.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewClicked'");
    filterButtonView = view;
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
    PurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSaleType = null;
    target.vpSaleList = null;
    target.tvHead = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
  }
}
