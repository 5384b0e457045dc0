/*
 * Connects StoreinListSearchActivity's @BindView fields and its @OnClick handler to the views of
 * its layout. The constructor looks up each view by id, casts it to the field's type and stores
 * it. For the six clickable views it also sets a DebouncingOnClickListener that forwards to
 * target.onClick, and keeps the view in a field. unbind reverses this: it nulls the activity's
 * view fields, removes each stored listener and drops the view, and it may be called only once.
 */
package com.wellavo.v3.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class StoreinListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private StoreinListSearchActivity target;

  /**
   * Views that got a click listener, kept only so unbind can remove it. In field order these are
   * tv_start_time, btn_commit, btn_reset, tv_warehouse, tv_end_time and img_back.
   */
  private View view2131297579;
  private View view2131296345;
  private View view2131296375;
  private View view2131297653;
  private View view2131297310;
  private View view2131296610;

  @UiThread
  public StoreinListSearchActivity_ViewBinding(StoreinListSearchActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreinListSearchActivity_ViewBinding(final StoreinListSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the id is not found or the view has the wrong
    // type, so a layout change fails here rather than as a later null.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // A view with both a field and a handler is found once, cast for the field, and then given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131297579 = view;
    // The debouncing listener suppresses rapid repeat clicks, then calls the activity's single
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWarehouseIn = Utils.findRequiredViewAsType(source, R.id.ll_warehouseIn, "field 'llWarehouseIn'", LinearLayout.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse1, "field 'tvWarehouse1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etStoreOrderNo = Utils.findRequiredViewAsType(source, R.id.et_store_orderNo, "field 'etStoreOrderNo'", TextView.class);
    target.tvStoreItemNo = Utils.findRequiredViewAsType(source, R.id.tv_store_itemNo, "field 'tvStoreItemNo'", TextView.class);
    target.tvStoreColor = Utils.findRequiredViewAsType(source, R.id.tv_store_color, "field 'tvStoreColor'", TextView.class);
    target.tvStoreDyelot = Utils.findRequiredViewAsType(source, R.id.tv_store_dyelot, "field 'tvStoreDyelot'", TextView.class);
    // btn_commit, btn_reset and img_back have no field; only their view is kept so the listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreinListSearchActivity target = this.target;
    // A second unbind call throws here instead of failing on the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llWarehouseIn = null;
    target.tv_4 = null;
    target.tvWarehouse1 = null;
    target.tvWarehouse = null;
    target.etStoreOrderNo = null;
    target.tvStoreItemNo = null;
    target.tvStoreColor = null;
    target.tvStoreDyelot = null;

    // Clearing the listeners drops their reference to the activity, so these views no longer hold
    // it.
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
