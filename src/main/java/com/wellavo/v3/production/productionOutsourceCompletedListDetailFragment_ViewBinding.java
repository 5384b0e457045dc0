/*
 * Binds the fragment's list and its pull-to-refresh container from the inflated view into the
 * fragment's fields, and nulls them on unbind. Unbind clears the target first, so a second call
 * throws.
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

public class productionOutsourceCompletedListDetailFragment_ViewBinding implements Unbinder {
    private productionOutsourceCompletedListDetailFragment target;

    @UiThread
    public productionOutsourceCompletedListDetailFragment_ViewBinding(productionOutsourceCompletedListDetailFragment target, View source) {
        this.target = target;

        target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
        target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        productionOutsourceCompletedListDetailFragment target = this.target;
        // Detects a repeated unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvProductionInstructList = null;
        target.sflProductionInstructList = null;
    }
}
