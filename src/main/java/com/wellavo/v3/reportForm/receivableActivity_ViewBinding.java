/*
 * Wires receivableActivity's bound fields and its back button to the activity's views, and undoes
 * that wiring in unbind. Every lookup is required, and back button clicks reach onViewClicked
 * through a debouncing listener.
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

public class receivableActivity_ViewBinding implements Unbinder {
  private receivableActivity target;

  private View imgBackView;

  @UiThread
  public receivableActivity_ViewBinding(receivableActivity target) {
    // Searching the window's decor view lets any view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public receivableActivity_ViewBinding(final receivableActivity target, View source) {
    this.target = target;

    View view;
    target.tlSaleType = Utils.findRequiredViewAsType(source, R.id.tl_sale_type, "field 'tlSaleType'", TabLayout.class);
    target.vpSaleList = Utils.findRequiredViewAsType(source, R.id.vp_sale_list, "field 'vpSaleList'", ViewPager.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    receivableActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSaleType = null;
    target.vpSaleList = null;
    target.tvHead = null;
    target.imgFilter = null;

    // Detaching the listener drops the view's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
