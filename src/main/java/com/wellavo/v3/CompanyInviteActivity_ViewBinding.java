/*
 * Connects CompanyInviteActivity to its layout with Butter Knife. The constructor looks up each
 * view by id, stores it in the activity's bound fields and routes clicks on five views to
 * onViewClicked, and unbind reverses all of that.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.R;

public class CompanyInviteActivity_ViewBinding implements Unbinder {
  private CompanyInviteActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the activity's fields
   * are cleared.
   */
  private View viewBtnCancel;

  private View viewBtnInvite;

  private View viewImgBack;

  private View viewTvGroup;

  private View viewTvRole;

  @UiThread
  public CompanyInviteActivity_ViewBinding(CompanyInviteActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInviteActivity_ViewBinding(final CompanyInviteActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing from the layout, a required lookup fails with an exception naming the
    // field rather than leaving the field null.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    viewTvGroup = view;
    // Clicks go through Butter Knife's debouncing listener, so a burst of taps is not delivered as
    // several onViewClicked calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_role, "field 'tvRole' and method 'onViewClicked'");
    target.tvRole = Utils.castView(view, R.id.tv_role, "field 'tvRole'", TextView.class);
    viewTvRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClicked'");
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    viewBtnInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // The back and cancel views are only click targets; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInviteActivity target = this.target;
    // Unbinding twice fails, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tvGroup = null;
    target.tvRole = null;
    target.btnInvite = null;
    target.llRoot = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    viewTvGroup.setOnClickListener(null);
    viewTvGroup = null;
    viewTvRole.setOnClickListener(null);
    viewTvRole = null;
    viewBtnInvite.setOnClickListener(null);
    viewBtnInvite = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
