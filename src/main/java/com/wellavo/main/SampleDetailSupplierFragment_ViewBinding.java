/*
 * Looks up the rv_attribute list under the source view for the supplier fragment and releases it
 * in unbind. A missing or wrongly typed view makes the constructor throw.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SampleDetailSupplierFragment_ViewBinding implements Unbinder {
  private SampleDetailSupplierFragment target;

  @UiThread
  public SampleDetailSupplierFragment_ViewBinding(SampleDetailSupplierFragment target,
      View source) {
    this.target = target;

    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is detached first, so any call made after unbind has run throws.
    SampleDetailSupplierFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttribute = null;
  }
}
