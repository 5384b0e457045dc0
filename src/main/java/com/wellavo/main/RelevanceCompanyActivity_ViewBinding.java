/*
 * Binds RelevanceCompanyActivity's list and root layout into its fields and sends clicks on the
 * back and done images to its onClick(View), which switches on the view id; unbind() releases both
 * fields and both listeners and throws if called twice.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RelevanceCompanyActivity_ViewBinding implements Unbinder {
  private RelevanceCompanyActivity target;

  private View imgBackView;

  private View imgDoneView;

  @UiThread
  public RelevanceCompanyActivity_ViewBinding(RelevanceCompanyActivity target) {
    // Uses the decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelevanceCompanyActivity_ViewBinding(final RelevanceCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // img_back and img_done are bound for their clicks only, so the activity gets no fields for
    // them and these holders are the only references used to detach the listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_done, "method 'onClick'");
    imgDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelevanceCompanyActivity target = this.target;
    // Nulling target first turns a second unbind() into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMember = null;
    target.llRoot = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgDoneView.setOnClickListener(null);
    imgDoneView = null;
  }
}
