/*
 * Connects a StorecutListSearchActivity to its layout with ButterKnife: the constructor stores
 * twelve views in the activity's fields and gives six views click listeners that all call the
 * activity's onClick, which tells them apart by view id. The view references held in this class
 * exist so unbind can detach those listeners after clearing the fields, and unbind may run only
 * once.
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

public class StorecutListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; its null state makes a repeated unbind
   * throw.
   */
  private StorecutListSearchActivity target;

  /**
   * Each of these six fields holds a view that received a listener, so unbind can remove it.
   */
  private View viewStartTime;

  private View viewEndTime;

  private View viewWarehouse;

  private View viewCommit;

  private View viewReset;

  private View viewImgBack;

  @UiThread
  public StorecutListSearchActivity_ViewBinding(StorecutListSearchActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorecutListSearchActivity_ViewBinding(final StorecutListSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvStoreOrderNoId = Utils.findRequiredViewAsType(source, R.id.tv_store_orderNo_id, "field 'tvStoreOrderNoId'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so one lookup serves both; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    // Debounced, so taps arriving before the listener re-enables itself on the main thread are
    // dropped and onClick runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views get no listener because the activity only hides or relabels them.
    target.llWarehouseIn = Utils.findRequiredViewAsType(source, R.id.ll_warehouseIn, "field 'llWarehouseIn'", LinearLayout.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse1, "field 'tvWarehouse1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    viewWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Typed as TextView to match the activity's field; the type check also accepts any subclass of
    // TextView.
    target.etStoreOrderNo = Utils.findRequiredViewAsType(source, R.id.et_store_orderNo, "field 'etStoreOrderNo'", TextView.class);
    target.tvStoreItemNo = Utils.findRequiredViewAsType(source, R.id.tv_store_itemNo, "field 'tvStoreItemNo'", TextView.class);
    target.tvStoreColor = Utils.findRequiredViewAsType(source, R.id.tv_store_color, "field 'tvStoreColor'", TextView.class);
    target.tvStoreDyelot = Utils.findRequiredViewAsType(source, R.id.tv_store_dyelot, "field 'tvStoreDyelot'", TextView.class);
    // The commit, reset and back views are click targets only, so they are kept here but not
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorecutListSearchActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null, so its code must not touch them after
    // unbind.
    target.tvHead = null;
    target.tvStoreOrderNoId = null;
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

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous classes that reference the activity.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewWarehouse.setOnClickListener(null);
    viewWarehouse = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
