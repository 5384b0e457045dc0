/*
 * Connects SampleInventoryInfoFragment's rvInventoryInfoList field to the RecyclerView with id
 * rv_inventoryInfo_list under the given root view, and unbind clears that field again.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SampleInventoryInfoFragment_ViewBinding implements Unbinder {
  private SampleInventoryInfoFragment target;

  @UiThread
  public SampleInventoryInfoFragment_ViewBinding(SampleInventoryInfoFragment target, View source) {
    this.target = target;

    // Throws with a message naming the field when the id is missing from the layout or the view is
    // not a RecyclerView.
    target.rvInventoryInfoList = Utils.findRequiredViewAsType(source, R.id.rv_inventoryInfo_list, "field 'rvInventoryInfoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleInventoryInfoFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInventoryInfoList = null;
  }
}
