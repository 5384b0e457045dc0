/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields to views from the inflated
 * layout, then sets them back to null on unbind.
 */
package com.wellavo.v3.production;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class productionMaterialListDetailFragment_ViewBinding implements Unbinder {
    private productionMaterialListDetailFragment target;

    @UiThread
    public productionMaterialListDetailFragment_ViewBinding(productionMaterialListDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // field name is quoted in the error message.
        target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
        target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        productionMaterialListDetailFragment target = this.target;
        // Bindings can be cleared only once; a second unbind throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProductionInstructList = null;
        target.sflProductionInstructList = null;
    }
}
