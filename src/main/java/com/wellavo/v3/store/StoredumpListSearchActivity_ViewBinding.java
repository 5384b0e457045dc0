/*
 * Binds StoredumpListSearchActivity's ten annotated view fields and routes clicks from seven views
 * to its onClick. Those seven are the start and end time fields, both warehouse fields, commit,
 * reset and back. The two-argument constructor looks up each view by id, casts the views that back
 * a field, and sets a debouncing listener on each click target. unbind nulls every field, removes
 * all seven listeners, and throws if called a second time.
 */
package com.wellavo.v3.store;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class StoredumpListSearchActivity_ViewBinding implements Unbinder {
  private StoredumpListSearchActivity target;

  /**
   * One reference per clickable view, including those with no activity field, so unbind can remove
   * each listener.
   */
  private View viewStartTime;

  private View viewEndTime;

  private View viewWarehouse;

  private View viewWarehouseIn;

  private View viewCommit;

  private View viewReset;

  private View viewImgBack;

  @UiThread
  public StoredumpListSearchActivity_ViewBinding(StoredumpListSearchActivity target) {
    // The window's decor view is the lookup root, covering every id in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoredumpListSearchActivity_ViewBinding(final StoredumpListSearchActivity target,
      View source) {
    // Stored so unbind can null the activity's fields later; its being null marks the binding as
    // already released.
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvStoreOrderNoId = Utils.findRequiredViewAsType(source, R.id.tv_store_orderNo_id, "field 'tvStoreOrderNoId'", TextView.class);
    // These four views are both fields and click targets: each is found once, then cast for the
    // field. The message names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    // Forwards to the activity's single onClick, which tells the views apart by id. The debouncing
    // base drops repeat taps that come before the earlier tap is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    viewWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouseIn, "field 'tvWarehouseIn' and method 'onClick'");
    target.tvWarehouseIn = Utils.castView(view, R.id.tv_warehouseIn, "field 'tvWarehouseIn'", TextView.class);
    viewWarehouseIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four text fields have no click handler, so a direct typed lookup is enough.
    target.etStoreOrderNo = Utils.findRequiredViewAsType(source, R.id.et_store_orderNo, "field 'etStoreOrderNo'", TextView.class);
    target.tvStoreItemNo = Utils.findRequiredViewAsType(source, R.id.tv_store_itemNo, "field 'tvStoreItemNo'", TextView.class);
    target.tvStoreColor = Utils.findRequiredViewAsType(source, R.id.tv_store_color, "field 'tvStoreColor'", TextView.class);
    target.tvStoreDyelot = Utils.findRequiredViewAsType(source, R.id.tv_store_dyelot, "field 'tvStoreDyelot'", TextView.class);
    // Commit, reset and back only have click handlers; their views are kept in binding fields, not
    // in the activity.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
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
    StoredumpListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the null check above.
    this.target = null;

    // Nulls the same ten fields the constructor assigned; the activity must not touch them after
    // this.
    target.tvHead = null;
    target.tvStoreOrderNoId = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvWarehouse = null;
    target.tvWarehouseIn = null;
    target.etStoreOrderNo = null;
    target.tvStoreItemNo = null;
    target.tvStoreColor = null;
    target.tvStoreDyelot = null;

    // Each listener is removed so the views no longer hold the anonymous listeners that reference
    // the activity.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewWarehouse.setOnClickListener(null);
    viewWarehouse = null;
    viewWarehouseIn.setOnClickListener(null);
    viewWarehouseIn = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
