/*
 * Wires UserInfoUpdateActivity to its layout: the constructor looks up each view by id under a
 * root view, stores it in the matching activity field, and sends clicks on the avatar, commit
 * button, location text and back area to the activity's single onViewClicked(View), which tells
 * them apart by the view passed in. unbind() undoes this by clearing the fields and the listeners,
 * and it works only once per binding, after the constructor has run.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInfoUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here is how a second unbind() call is detected.
   */
  private UserInfoUpdateActivity target;

  /**
   * The four clickable views are kept here only so unbind() can take their listeners off, because
   * the activity's own fields are cleared before that step.
   */
  private View imgAvatarView;
  private View btnCommitView;
  private View tvLocationView;
  private View llBackView;

  @UiThread
  public UserInfoUpdateActivity_ViewBinding(UserInfoUpdateActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoUpdateActivity_ViewBinding(final UserInfoUpdateActivity target, View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent, so a layout missing any bound view fails at bind time instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    // The debouncing listener drops further clicks until a re-enable posted to the main thread
    // after each click has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyPosition = Utils.findRequiredViewAsType(source, R.id.et_company_position, "field 'etCompanyPosition'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etFax = Utils.findRequiredViewAsType(source, R.id.et_fax, "field 'etFax'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back area has no field in the activity; only its listener is bound, so unbind() reaches
    // it through llBackView alone.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated unbind() throws instead of writing into
    // a released activity.
    this.target = null;

    target.tvHead = null;
    target.imgAvatar = null;
    target.etName = null;
    target.etPhone = null;
    target.etCompanyName = null;
    target.etCompanyPosition = null;
    target.etCompanyAddress = null;
    target.etEmail = null;
    target.etFax = null;
    target.btnCommit = null;
    target.tvLocation = null;

    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
