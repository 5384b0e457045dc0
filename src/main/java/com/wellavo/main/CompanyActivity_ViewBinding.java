/*
 * Butter Knife binding for CompanyActivity: the constructor looks up rvCompany, srlCompany and
 * tvHead in the given root view and wires the ll_back control to onViewClicked, and unbind clears
 * these references and the click listener.
 */
package com.wellavo.main;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  private View backView;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    target.srlCompany = Utils.findRequiredViewAsType(source, R.id.srl_company, "field 'srlCompany'", SwipeRefreshLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity target = this.target;
    // Nulling target marks the binding as used, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCompany = null;
    target.srlCompany = null;
    target.tvHead = null;

    backView.setOnClickListener(null);
    backView = null;

  }
}
