/*
 * Looks up the list fragment's RecyclerView and SwipeRefreshLayout under the given root and stores
 * them in its fields; unbind nulls both fields.
 */
package com.wellavo.v3.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ReceiptListFragment_ViewBinding implements Unbinder {
  private ReceiptListFragment target;

  @UiThread
  public ReceiptListFragment_ViewBinding(ReceiptListFragment target, View source) {
    this.target = target;

    // Both lookups are required, so binding throws unless the fragment's layout contains both ids.
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.sflSaleList = Utils.findRequiredViewAsType(source, R.id.sfl_sale_list, "field 'sflSaleList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptListFragment target = this.target;
    // Because target is cleared before the fields, any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSaleList = null;
    target.sflSaleList = null;
  }
}
