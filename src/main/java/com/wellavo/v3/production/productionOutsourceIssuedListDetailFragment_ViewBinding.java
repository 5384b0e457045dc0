/*
 * Connects the fragment's list and refresh views to their layout ids and clears them again, using
 * ButterKnife's Unbinder contract.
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

public class productionOutsourceIssuedListDetailFragment_ViewBinding implements Unbinder {
    private productionOutsourceIssuedListDetailFragment target;

    @UiThread
    public productionOutsourceIssuedListDetailFragment_ViewBinding(productionOutsourceIssuedListDetailFragment target, View source) {
        this.target = target;

        target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
        target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        productionOutsourceIssuedListDetailFragment target = this.target;
        // unbind works once; a second call throws, since the target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so they are not held after unbinding.
        target.rvProductionInstructList = null;
        target.sflProductionInstructList = null;
    }
}
