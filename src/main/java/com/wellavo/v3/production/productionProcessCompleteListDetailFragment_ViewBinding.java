/*
 * Connects the fragment's two view fields to the RecyclerView and SwipeRefreshLayout found by id
 * in the given view, and clears them on unbind. findRequiredViewAsType throws if either id is
 * missing or has the wrong type.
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

public class productionProcessCompleteListDetailFragment_ViewBinding implements Unbinder {
    private productionProcessCompleteListDetailFragment target;

    @UiThread
    public productionProcessCompleteListDetailFragment_ViewBinding(productionProcessCompleteListDetailFragment target, View source) {
        this.target = target;

        target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
        target.sflProductionInstructList =  Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        productionProcessCompleteListDetailFragment target = this.target;
        // unbind works once; the target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.rvProductionInstructList = null;
        target.sflProductionInstructList = null;
    }
}
