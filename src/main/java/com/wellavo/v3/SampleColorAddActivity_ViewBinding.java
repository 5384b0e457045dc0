/*
 * Binds SampleColorAddActivity's colour grid by id and routes taps on the back image to its
 * onViewClicked(View). unbind clears the grid field, removes the back listener, and throws if the
 * bindings were already cleared.
 */
package com.wellavo.v3;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SampleColorAddActivity_ViewBinding implements Unbinder {
  private SampleColorAddActivity target;

  private View imgBackView;

  @UiThread
  public SampleColorAddActivity_ViewBinding(SampleColorAddActivity target) {
    // Searches the whole decor view, so rv_sample and img_back must both be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleColorAddActivity_ViewBinding(final SampleColorAddActivity target, View source) {
    this.target = target;

    View view;
    target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleColorAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSample = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
