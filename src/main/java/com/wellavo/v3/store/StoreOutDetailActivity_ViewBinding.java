/*
 * Binds the views of a StoreOutDetailActivity layout into the activity's fields and wires its back
 * button, then undoes both in unbind. The constructor looks up every view by id under a source
 * view, which defaults to the window's decor view, so a missing or mistyped view fails at bind
 * time. unbind works once: it clears the stored target first, so a second call throws, then nulls
 * each bound field and detaches the back-button listener.
 */
package com.wellavo.v3.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class StoreOutDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the binding as already
   * cleared.
   */
  private StoreOutDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewImgBack;

  @UiThread
  public StoreOutDetailActivity_ViewBinding(StoreOutDetailActivity target) {
    // Uses the whole window as the lookup root, so any id in the activity's content view resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOutDetailActivity_ViewBinding(final StoreOutDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvStoreOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_store_orderNo, "field 'tvStoreOrderNo'", TextView.class);
    target.tvStoreDate = Utils.findRequiredViewAsType(source, R.id.tv_store_date, "field 'tvStoreDate'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creatorName, "field 'tvCreatorName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.gv_goods_detail, "field 'rvGoodsDetail'", RecyclerView.class);
    target.llSupplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'llSupplier'", LinearLayout.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tvStoreOrderNo1 = Utils.findRequiredViewAsType(source, R.id.tv_store_orderNo1, "field 'tvStoreOrderNo1'", TextView.class);
    // The back image is not stored in the activity; it is looked up only to receive a debounced
    // listener that forwards clicks to target.onClick.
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
    StoreOutDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind call fail the null check
    // above.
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
    target.llSupplier = null;
    target.tv_3 = null;
    target.tvStoreOrderNo1 = null;

    // Removing the listener drops the anonymous class's hold on the old activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
