/*
 * Connects the purchase return list fragment's RecyclerView and SwipeRefreshLayout to its fields
 * by id, and throws at bind time if either view is missing or of another type. unbind nulls both
 * fields and throws if it is called a second time.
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

public class PurchaseReturnListDetailFragment_ViewBinding implements Unbinder {
  private PurchaseReturnListDetailFragment target;

  @UiThread
  public PurchaseReturnListDetailFragment_ViewBinding(PurchaseReturnListDetailFragment target,
                                                      View source) {
    this.target = target;

    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.sflSaleList = Utils.findRequiredViewAsType(source, R.id.sfl_sale_list, "field 'sflSaleList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnListDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail the check above.
    this.target = null;

    target.rvSaleList = null;
    target.sflSaleList = null;
  }
}
