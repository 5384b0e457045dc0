/*
 * Binds the remark fragment's rvRemark list to the rv_remark view found under the source view, and
 * clears that field again in unbind, which throws if called a second time.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SampleDetailRemarkFragment_ViewBinding implements Unbinder {
  private SampleDetailRemarkFragment target;

  @UiThread
  public SampleDetailRemarkFragment_ViewBinding(SampleDetailRemarkFragment target, View source) {
    this.target = target;

    target.rvRemark = Utils.findRequiredViewAsType(source, R.id.rv_remark, "field 'rvRemark'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the field is what makes a repeated unbind fail at once.
    SampleDetailRemarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRemark = null;
  }
}
