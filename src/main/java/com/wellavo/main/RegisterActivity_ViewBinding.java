/*
 * Looks up RegisterActivity's views in its layout, stores fifteen of them in the activity's fields
 * and sends clicks on six of them to the activity's single onClick(View) handler, which tells them
 * apart by view id. The constructor must run on the UI thread after the layout is set, because
 * every lookup is required and fails for a missing id or a wrong type. unbind() undoes both the
 * fields and the listeners and can run only once per binding.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Each of these six fields keeps a view that got a click listener, so unbind() can detach the
   * listener even though the activity's own field for that view has been nulled or, for
   * tv_refresh, never existed.
   */
  private View llBackView;

  private View tvCodeView;

  private View btnRegisterView;

  private View llXieyiView;

  private View ivVerifyView;

  private View tvRefreshView;

  /**
   * Binds against the window's decor view, so lookups search the whole activity hierarchy; the
   * window content must already be set.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // A view that is both a field and a click source is fetched once untyped and then cast to the
    // field type; the description string names both uses and shows up in the error if the id is
    // missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a click that follows another one too quickly, so a double tap
    // does not run onClick twice; every handler passes the tapped view on so the activity can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", EditText.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onClick'");
    target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    llXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verify, "field 'ivVerify' and method 'onClick'");
    target.ivVerify = Utils.castView(view, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    ivVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etImageVerify = Utils.findRequiredViewAsType(source, R.id.et_image_verify, "field 'etImageVerify'", EditText.class);
    // tv_refresh is bound only for its click, so no activity field is set and only the listener
    // holder keeps the view.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    tvRefreshView = view;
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
    RegisterActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind() throw here instead of
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the activity is gone, even if
    // this binding object is still referenced.
    target.imgBack = null;
    target.llBack = null;
    target.tvHead = null;
    target.tvRight = null;
    target.imgRight = null;
    target.llRight = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etMima = null;
    target.etNickname = null;
    target.btnRegister = null;
    target.llXieyi = null;
    target.ivVerify = null;
    target.etImageVerify = null;

    // Listeners are removed before the holders are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    llXieyiView.setOnClickListener(null);
    llXieyiView = null;
    ivVerifyView.setOnClickListener(null);
    ivVerifyView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
