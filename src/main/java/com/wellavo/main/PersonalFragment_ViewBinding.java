/*
 * Connects PersonalFragment to its inflated layout: it looks up seven views into the fragment's
 * fields and routes clicks on eight rows to the fragment's single onClick. The constructor must
 * run once the view exists. unbind undoes all of it, clearing the fields and listeners so the
 * views no longer reach the fragment. A second unbind throws.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PersonalFragment_ViewBinding implements Unbinder {

  private PersonalFragment target;

  /**
   * Each clickable row is kept so unbind can detach its listener. ll_version is also the
   * fragment's llVersion field.
   */
  private View viewVersion;
  private View viewLogout;
  private View viewPersonalDetail;
  private View viewModifyPassword;
  private View viewBindPlatform;
  private View viewAboutUs;
  private View viewShareToMe;
  private View viewMyCompany;

  /**
   * findRequiredViewAsType and findRequiredView throw when an id is missing or has the wrong type,
   * using the quoted description in the message. ll_version serves as both a field and a click
   * target, so it is fetched once and then cast.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tvNickname'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'llVersion' and method 'onClick'");
    target.llVersion = Utils.castView(view, R.id.ll_version, "field 'llVersion'", LinearLayout.class);
    viewVersion = view;
    // A debouncing listener ignores rapid repeat clicks before forwarding to the fragment, so one
    // tap cannot, for example, start two update checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_detail, "method 'onClick'");
    viewPersonalDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_password, "method 'onClick'");
    viewModifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_platform, "method 'onClick'");
    viewBindPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_to_me, "method 'onClick'");
    viewShareToMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_company, "method 'onClick'");
    viewMyCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The target is nulled before anything else, which makes a repeated call fail with
   * IllegalStateException instead of clearing twice. The row fields are also nulled after their
   * listeners are removed, so this object holds no views afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llBack = null;
    target.tvHead = null;
    target.imgHead = null;
    target.tvNickname = null;
    target.tvVersion = null;
    target.llVersion = null;

    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewPersonalDetail.setOnClickListener(null);
    viewPersonalDetail = null;
    viewModifyPassword.setOnClickListener(null);
    viewModifyPassword = null;
    viewBindPlatform.setOnClickListener(null);
    viewBindPlatform = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewShareToMe.setOnClickListener(null);
    viewShareToMe = null;
    viewMyCompany.setOnClickListener(null);
    viewMyCompany = null;
  }
}
