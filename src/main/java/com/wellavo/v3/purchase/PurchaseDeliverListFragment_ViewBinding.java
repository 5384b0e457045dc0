/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout by view id in the constructor, and sets
 * them back to null in unbind. The binding keeps a reference to the target only until the first
 * unbind, so it can be cleared just once.
 */
package com.wellavo.v3.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class PurchaseDeliverListFragment_ViewBinding implements Unbinder {
  private PurchaseDeliverListFragment target;

  @UiThread
  public PurchaseDeliverListFragment_ViewBinding(PurchaseDeliverListFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has another type, so a layout without these views fails here.
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.sflSaleList = Utils.findRequiredViewAsType(source, R.id.sfl_sale_list, "field 'sflSaleList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDeliverListFragment target = this.target;
    // A second unbind finds target already null and throws, because each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSaleList = null;
    target.sflSaleList = null;
  }
}
