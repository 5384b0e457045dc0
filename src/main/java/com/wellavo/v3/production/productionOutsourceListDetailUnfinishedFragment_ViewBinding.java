/*
 * Links the unfinished-orders fragment's RecyclerView and SwipeRefreshLayout fields to views in a
 * given root. The constructor looks each one up by id with its required type, and unbind sets both
 * fields back to null so the fragment holds no views once it is torn down.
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

public class productionOutsourceListDetailUnfinishedFragment_ViewBinding implements Unbinder {
  private productionOutsourceListDetailUnfinishedFragment target;

  @UiThread
  public productionOutsourceListDetailUnfinishedFragment_ViewBinding(
      productionOutsourceListDetailUnfinishedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the given field text, if the id is missing or the view
    // has a different type.
    target.rvProductionInstructList = Utils.findRequiredViewAsType(source, R.id.rv_production_instruct_list, "field 'rvProductionInstructList'", RecyclerView.class);
    target.sflProductionInstructList = Utils.findRequiredViewAsType(source, R.id.sfl_production_instruct_list, "field 'sflProductionInstructList'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    productionOutsourceListDetailUnfinishedFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductionInstructList = null;
    target.sflProductionInstructList = null;
  }
}
