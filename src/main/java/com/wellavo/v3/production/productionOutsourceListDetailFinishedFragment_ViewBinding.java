/*
 * Binds the fragment's list view and swipe-refresh view from the given source view onto its
 * fields, and unbind clears them again. Each lookup fails with an error naming the field if the id
 * is absent or the view has a different type.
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

public class productionOutsourceListDetailFinishedFragment_ViewBinding implements Unbinder {
  private productionOutsourceListDetailFinishedFragment target;

  @UiThread
  public productionOutsourceListDetailFinishedFragment_ViewBinding(
      productionOutsourceListDetailFinishedFragment target, View source) {
    this.target = target;

    target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
    target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before the fields marks the binding as cleared, so a repeated unbind
    // fails at once with IllegalStateException.
    productionOutsourceListDetailFinishedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductionInstructList = null;
    target.sflProductionInstructList = null;
  }
}
