/*
 * Finds the remark list view by id in the source view and stores it in the fragment's rvRemark
 * field; unbind clears that field and throws if it is called a second time for the same binding.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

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
    SampleDetailRemarkFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRemark = null;
  }
}
