/*
 * Binds and releases the two views of PurchaseListDetailFragment. The constructor looks up the
 * list and the swipe layout by id in the inflated view and stores them in the fragment's fields.
 * unbind clears those fields and the stored fragment reference.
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

public class PurchaseListDetailFragment_ViewBinding implements Unbinder {
  private PurchaseListDetailFragment target;

  @UiThread
  public PurchaseListDetailFragment_ViewBinding(PurchaseListDetailFragment target, View source) {
    this.target = target;

    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.sflSaleList = Utils.findRequiredViewAsType(source, R.id.sfl_sale_list, "field 'sflSaleList'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PurchaseListDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSaleList = null;
    target.sflSaleList = null;
  }
}
