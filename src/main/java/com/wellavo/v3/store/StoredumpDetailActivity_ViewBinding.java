/*
 * Connects StoredumpDetailActivity's annotated fields and back button to the views of a given
 * root. The two-argument constructor looks up each required view by id, casts it and stores it in
 * the activity's field. It then sets a debouncing listener on img_back that forwards to
 * target.onClick. unbind nulls those fields and removes the listener, and it may run only once per
 * binding.
 */
package com.wellavo.v3.store;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class StoredumpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind call detects this and
   * throws.
   */
  private StoredumpDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from the back button.
   */
  private View viewImgBack;

  @UiThread
  public StoredumpDetailActivity_ViewBinding(StoredumpDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoredumpDetailActivity_ViewBinding(final StoredumpDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing or the view has a
    // different type. The quoted text names the field in that error.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvStoreOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_store_orderNo, "field 'tvStoreOrderNo'", TextView.class);
    target.tvStoreDate = Utils.findRequiredViewAsType(source, R.id.tv_store_date, "field 'tvStoreDate'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
    target.tvStoreOrderNo1 = Utils.findRequiredViewAsType(source, R.id.tv_store_orderNo1, "field 'tvStoreOrderNo1'", TextView.class);
    target.tvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse1, "field 'tvWarehouse1'", TextView.class);
    target.tvCustomer1 = Utils.findRequiredViewAsType(source, R.id.tv_customer1, "field 'tvCustomer1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    // The debouncing listener drops repeat clicks that arrive before the earlier click has been
    // handled, so rapid taps on back call onClick once.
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
    StoredumpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure further down still leaves the binding marked as
    // used.
    this.target = null;

    target.tvHead = null;
    target.tvStoreOrderNo = null;
    target.tvStoreDate = null;
    target.tvWarehouse = null;
    target.tvSupplier = null;
    target.tvCreatorName = null;
    target.tvRemark = null;
    target.tvGoodsDetail = null;
    target.rvGoodsDetail = null;
    target.tvStoreOrderNo1 = null;
    target.tvWarehouse1 = null;
    target.tvCustomer1 = null;

    // Removing the listener drops its reference to the activity along with the stored view.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
