/*
 * Finds the record list view by id in the source view and stores it in the fragment's rvRecord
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

public class SampleDetailRecordFragment_ViewBinding implements Unbinder {
  private SampleDetailRecordFragment target;

  @UiThread
  public SampleDetailRecordFragment_ViewBinding(SampleDetailRecordFragment target, View source) {
    this.target = target;

    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleDetailRecordFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
  }
}
