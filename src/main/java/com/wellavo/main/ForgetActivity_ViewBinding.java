/*
 * Wires ForgetActivity's views by id and sends taps on the get-code text, OK button, captcha
 * image, back area and refresh text to its single onClick, which switches on view id. Three of
 * those clickable views also fill activity fields, while back and refresh are only clickable.
 * unbind, allowed once, nulls the eight activity fields and detaches all five listeners.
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

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Each clickable view is kept so its listener can be removed in unbind.
   */
  private View tvCodeView;

  private View btnOkView;

  private View ivVerifyView;

  /**
   * Back and refresh have no activity field, so these are their only references.
   */
  private View llBackView;

  private View tvRefreshView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of another type, makes this throw with the field name in the
    // message.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The plain view is kept for the listener, and the cast view is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // Debounced, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Taps on the captcha image and on the refresh text both reach onClick, which reloads the
    // captcha.
    view = Utils.findRequiredView(source, R.id.iv_verify, "field 'ivVerify' and method 'onClick'");
    target.ivVerify = Utils.castView(view, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    ivVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etImageVerify = Utils.findRequiredViewAsType(source, R.id.et_image_verify, "field 'etImageVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etMima = null;
    target.btnOk = null;
    target.ivVerify = null;
    target.etImageVerify = null;

    // Listeners are removed so these views no longer call into the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivVerifyView.setOnClickListener(null);
    ivVerifyView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
