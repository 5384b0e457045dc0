/*
 * Connects the fragment's annotated fields to its views: the constructor looks up the RecyclerView
 * and SwipeRefreshLayout by id in the source view and stores them on the target, failing if either
 * is absent or of another type. unbind clears both fields and the target reference.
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

public class productionProcessTransferListDetailFragment_ViewBinding implements Unbinder {
  private productionProcessTransferListDetailFragment target;

  @UiThread
  public productionProcessTransferListDetailFragment_ViewBinding(
      productionProcessTransferListDetailFragment target, View source) {
    this.target = target;

    target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
    target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    productionProcessTransferListDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductionInstructList = null;
    target.sflProductionInstructList = null;
  }
}
