/*
 * Binds the list fragment's recycler and swipe layout from a root view and sets both fields to
 * null on unbind. No click handlers are attached, so unbind only clears the two fields.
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

public class productionInstructCompletedListDetailFragment_ViewBinding implements Unbinder {
    private productionInstructCompletedListDetailFragment target;

    @UiThread
    public productionInstructCompletedListDetailFragment_ViewBinding(productionInstructCompletedListDetailFragment target, View source) {
        this.target = target;

        // Both lookups throw, naming the quoted field, if the layout lacks the id or holds a view
        // of another type.
        target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
        target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        productionInstructCompletedListDetailFragment target = this.target;
        // Guards against a second unbind, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProductionInstructList = null;
        target.sflProductionInstructList = null;
    }
}
