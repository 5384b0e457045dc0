/*
 * Connects BindPhoneActivity's annotated fields to views in its layout and routes clicks on five
 * views to its onClick. The constructor looks up each view by id and fails if a required view is
 * missing or has the wrong type. It keeps the clickable views so unbind can detach their
 * listeners. Unbind may run once: it nulls the activity's fields and the stored views.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null here marks the binding as already released.
   */
  private BindPhoneActivity target;

  /**
   * These view references exist only so unbind can remove the click listeners. They include
   * ll_back and tv_refresh, which have no field in the activity.
   */
  private View viewTvCode;

  private View viewBtnOk;

  private View viewIvVerify;

  private View viewLlBack;

  private View viewTvRefresh;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_code is both a bound field and a click target. It is looked up once as a plain View, cast
    // for the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    // DebouncingOnClickListener hands each accepted click to doClick. All five listeners call the
    // same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verify, "field 'ivVerify' and method 'onClick'");
    target.ivVerify = Utils.castView(view, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    viewIvVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etImageVerify = Utils.findRequiredViewAsType(source, R.id.et_image_verify, "field 'etImageVerify'", EditText.class);
    // ll_back has no field in the activity, so it is only found, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    viewTvRefresh = view;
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
    BindPhoneActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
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

    // Removing the listeners stops a late click from calling into the activity after its fields
    // have been set to null.
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIvVerify.setOnClickListener(null);
    viewIvVerify = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
  }
}
