/*
 * Binds the fragment's list and refresh views from the given root view and clears them again on
 * unbind. A binding can be cleared once, and a second unbind throws.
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

public class productionInstructProductionListDetailFragment_ViewBinding implements Unbinder {
  private productionInstructProductionListDetailFragment target;

  @UiThread
  public productionInstructProductionListDetailFragment_ViewBinding(productionInstructProductionListDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the root view lacks the id or the view has another type, so
    // fragment_production_outsource_list must contain both views.
    target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
    target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    productionInstructProductionListDetailFragment target = this.target;
    // A repeated unbind fails here before it touches either field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductionInstructList = null;
    target.sflProductionInstructList = null;
  }
}
