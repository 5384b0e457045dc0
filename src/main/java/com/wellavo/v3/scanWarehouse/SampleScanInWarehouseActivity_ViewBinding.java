/*
 * Binds a SampleScanInWarehouseActivity to its layout. The constructor looks up six views into the
 * activity's fields and gives three views click listeners that all forward to the activity's
 * onClick. unbind reverses both steps. The three clicked views are kept in fields only so that
 * unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;
import com.youth.banner.Banner;

public class SampleScanInWarehouseActivity_ViewBinding implements Unbinder {
  private SampleScanInWarehouseActivity target;

  private View viewIntoBasket;

  private View viewBack;

  private View viewCancel;

  @UiThread
  public SampleScanInWarehouseActivity_ViewBinding(SampleScanInWarehouseActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the content view
    // must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleScanInWarehouseActivity_ViewBinding(SampleScanInWarehouseActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    // This view is both a field and a click target, so it is found once, then cast, stored in the
    // activity and kept for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_into_basket, "field 'tvIntoBasket' and method 'onClick'");
    target.tvIntoBasket = Utils.castView(view, R.id.tv_into_basket, "field 'tvIntoBasket'", TextView.class);
    viewIntoBasket = view;
    // The debouncing listener filters rapid repeat clicks before handing the view on; the
    // activity's onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and cancel are bound for clicks only and get no activity field.
    viewBack = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleScanInWarehouseActivity target = this.target;
    // A second call throws instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvAttribute = null;
    target.tvHead = null;
    target.llBottom = null;
    target.nsvContent = null;
    target.tvIntoBasket = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity captured in
    // the constructor.
    viewIntoBasket.setOnClickListener(null);
    viewIntoBasket = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
