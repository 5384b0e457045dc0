/*
 * Binds the fragment's list and refresh-layout fields to views found in the inflated layout and
 * clears them on unbind. The constructor fails if either required view is missing or has another
 * type. After unbind the target reference is dropped, so unbind can only succeed once.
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

/**
 * <pre>
 *     desc   : 生产指示单listFragment viewBinding
 * </pre>
 */
public class productionInstructListDetailFragment_ViewBinding implements Unbinder {
    private productionInstructListDetailFragment target;

    @UiThread
    public productionInstructListDetailFragment_ViewBinding(productionInstructListDetailFragment target, View source) {
        this.target = target;

        target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
        target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        productionInstructListDetailFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProductionInstructList = null;
        target.sflProductionInstructList = null;
    }
}
