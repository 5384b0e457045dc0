/*
 * Binds the header, attribute list, photo list and empty-text views of SampleShareDetailActivity
 * by id and routes clicks on ll_back to the activity's onViewClicked. unbind nulls those four
 * fields and removes the back listener.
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

import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.R;

public class SampleShareDetailActivity_ViewBinding implements Unbinder {
  private SampleShareDetailActivity target;

  private View viewBack;

  @UiThread
  public SampleShareDetailActivity_ViewBinding(SampleShareDetailActivity target) {
    // Looks every id up under the window's decor view, that is, the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleShareDetailActivity_ViewBinding(final SampleShareDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
    target.rvSharePic = Utils.findRequiredViewAsType(source, R.id.rv_share_pic, "field 'rvSharePic'", PhotoRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // ll_back has no field in the activity; its view is kept here only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleShareDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.rvAttribute = null;
    target.rvSharePic = null;
    target.tvEmpty = null;

    // Removing the listener stops the back view from holding the activity through the anonymous
    // listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
