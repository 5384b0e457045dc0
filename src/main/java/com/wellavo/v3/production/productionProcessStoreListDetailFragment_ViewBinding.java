/*
 * Binds the list fragment's RecyclerView and SwipeRefreshLayout from a given root view into its
 * fields, and unbind clears them again; a second unbind throws because the target reference is
 * nulled first.
 */
package com.wellavo.v3.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class productionProcessStoreListDetailFragment_ViewBinding implements Unbinder {
    private productionProcessStoreListDetailFragment target;

    @UiThread
    public productionProcessStoreListDetailFragment_ViewBinding(productionProcessStoreListDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or belongs to a view
        // of another class.
        target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
        target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        productionProcessStoreListDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first is what makes a repeated unbind hit the check above and throw.
        this.target = null;

        target.rvProductionInstructList = null;
        target.sflProductionInstructList = null;
    }
}
