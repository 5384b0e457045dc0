/*
 * Butter Knife view binding for the production list fragment. The constructor finds the
 * RecyclerView and SwipeRefreshLayout by id inside the source view and assigns them to the
 * fragment's fields. unbind clears those fields and this binding's reference to the fragment.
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

public class productionOutsourceProductionListDetailFragment_ViewBinding implements Unbinder {
  private productionOutsourceProductionListDetailFragment target;

  @UiThread
  public productionOutsourceProductionListDetailFragment_ViewBinding(productionOutsourceProductionListDetailFragment target, View source) {
    this.target = target;

    target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
    target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    productionOutsourceProductionListDetailFragment target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductionInstructList = null;
    target.sflProductionInstructList = null;
  }
}
