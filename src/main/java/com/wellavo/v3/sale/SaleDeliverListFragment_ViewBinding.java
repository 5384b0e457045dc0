/*
 * Binds the list fragment's RecyclerView and SwipeRefreshLayout from its inflated layout into the
 * fragment's fields, and unbind nulls them again exactly once.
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

public class SaleDeliverListFragment_ViewBinding implements Unbinder {
    private SaleDeliverListFragment target;

    /**
     * The root view must be passed in, because a fragment's views sit under its own inflated view
     * rather than the activity window.
     */
    @UiThread
    public SaleDeliverListFragment_ViewBinding(SaleDeliverListFragment target, View source) {
        this.target = target;

        target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
        target.sflSaleList = Utils.findRequiredViewAsType(source, R.id.sfl_sale_list, "field 'sflSaleList'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleDeliverListFragment target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSaleList = null;
        target.sflSaleList = null;
    }
}
