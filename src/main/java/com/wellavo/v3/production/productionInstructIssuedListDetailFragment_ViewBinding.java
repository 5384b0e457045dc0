/*
 * Connects the fragment's two annotated view fields to views found in the inflated layout. The
 * constructor looks up each view by id and assigns it to the target. unbind clears those fields
 * and the stored target, so a second call fails.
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

public class productionInstructIssuedListDetailFragment_ViewBinding implements Unbinder {
  private productionInstructIssuedListDetailFragment target;

  @UiThread
  public productionInstructIssuedListDetailFragment_ViewBinding(productionInstructIssuedListDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // description string names the field in that error.
    target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
    target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    productionInstructIssuedListDetailFragment target = this.target;
    // target was nulled by the first call, so a repeated unbind throws here instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the views.
    target.rvProductionInstructList = null;
    target.sflProductionInstructList = null;
  }
}
