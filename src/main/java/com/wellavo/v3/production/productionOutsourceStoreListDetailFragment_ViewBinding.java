/*
 * Butter Knife view binding for the store list fragment. The constructor finds the RecyclerView
 * and SwipeRefreshLayout by id inside the source view and stores them in the fragment. unbind sets
 * both fields and the target to null.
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

public class productionOutsourceStoreListDetailFragment_ViewBinding implements Unbinder {
  private productionOutsourceStoreListDetailFragment target;

  @UiThread
  public productionOutsourceStoreListDetailFragment_ViewBinding(productionOutsourceStoreListDetailFragment target, View source) {
    this.target = target;

    target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
    target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    productionOutsourceStoreListDetailFragment target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductionInstructList = null;
    target.sflProductionInstructList = null;
  }
}
