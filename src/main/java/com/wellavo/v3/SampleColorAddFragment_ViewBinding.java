/*
 * Binds SampleColorAddFragment's colour grid from the fragment's root view, which the caller must
 * pass because there is no window-based constructor. unbind clears the field and throws on a
 * second call.
 */
package com.wellavo.v3;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SampleColorAddFragment_ViewBinding implements Unbinder {
  private SampleColorAddFragment target;

  @UiThread
  public SampleColorAddFragment_ViewBinding(SampleColorAddFragment target, View source) {
    this.target = target;

    target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleColorAddFragment target = this.target;
    // Clearing target before the field makes any later unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSample = null;
  }
}
