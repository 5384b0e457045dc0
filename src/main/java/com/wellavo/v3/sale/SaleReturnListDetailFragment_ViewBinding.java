/*
 * Binds the sale-return RecyclerView and its SwipeRefreshLayout from the fragment's view into the
 * fragment's fields by id. unbind sets both fields back to null and throws if called a second
 * time.
 */
package com.wellavo.v3.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SaleReturnListDetailFragment_ViewBinding implements Unbinder {
  private SaleReturnListDetailFragment target;

  @UiThread
  public SaleReturnListDetailFragment_ViewBinding(SaleReturnListDetailFragment target, View source) {
    this.target = target;

    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.sflSaleList = Utils.findRequiredViewAsType(source, R.id.sfl_sale_list, "field 'sflSaleList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleReturnListDetailFragment target = this.target;
    // A repeat unbind is reported instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSaleList = null;
    target.sflSaleList = null;
  }
}
