/*
 * Binds SaleListDetailFragment's list and refresh-layout views from the inflated layout into its
 * fields, and fails if either id is absent. unbind clears those fields; a second call throws
 * because the stored fragment has already been set to null.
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

public class SaleListDetailFragment_ViewBinding implements Unbinder {
  private SaleListDetailFragment fragment;

  @UiThread
  public SaleListDetailFragment_ViewBinding(SaleListDetailFragment fragment, View view) {
    this.fragment = fragment;

    fragment.rvSaleList = Utils.findRequiredViewAsType(view, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    fragment.sflSaleList = Utils.findRequiredViewAsType(view, R.id.sfl_sale_list, "field 'sflSaleList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleListDetailFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.rvSaleList = null;
    fragment.sflSaleList = null;
  }
}
