/*
 * Binds SampleShareListActivity's tvHead and rvSample fields by id and routes clicks on ll_back to
 * the activity's onViewClicked. unbind nulls the two fields and removes that listener.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SampleShareListActivity_ViewBinding implements Unbinder {
  private SampleShareListActivity target;

  private View viewBack;

  @UiThread
  public SampleShareListActivity_ViewBinding(SampleShareListActivity target) {
    // Looks every id up under the window's decor view, that is, the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleShareListActivity_ViewBinding(final SampleShareListActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rvSample = Utils.findRequiredViewAsType(source, R.id.rv_sample, "field 'rvSample'", RecyclerView.class);
    // ll_back has no field in the activity; the view is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleShareListActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.rvSample = null;

    // Clearing the listener drops its reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
