/*
 * Connects QREnterActivity's annotated fields to views in its layout and routes clicks on the
 * confirm, cancel and back views to onViewClicked. The constructor must run after the activity's
 * content view is set, because each lookup throws when the id is missing. unbind reverses every
 * field assignment, removes every listener it attached, and may run only once.
 */
package com.wellavo.v3.QRenter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class QREnterActivity_ViewBinding implements Unbinder {
  private QREnterActivity target;

  private View viewConfirmLogin;

  private View viewCancelLogin;

  private View viewImgBack;

  @UiThread
  public QREnterActivity_ViewBinding(QREnterActivity target) {
    // Searches the whole window through its decor view, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QREnterActivity_ViewBinding(final QREnterActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // The same view fills the field and receives the listener; it is also kept in viewConfirmLogin
    // so unbind can detach it later.
    view = Utils.findRequiredView(source, R.id.btn_confirm_login, "field 'btnConfirmLogin' and method 'onViewClicked'");
    target.btnConfirmLogin = Utils.castView(view, R.id.btn_confirm_login, "field 'btnConfirmLogin'", Button.class);
    viewConfirmLogin = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap sends one
    // confirm request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_login, "field 'btnCancelLogin' and method 'onViewClicked'");
    target.btnCancelLogin = Utils.castView(view, R.id.btn_cancel_login, "field 'btnCancelLogin'", Button.class);
    viewCancelLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remind1 = Utils.findRequiredViewAsType(source, R.id.remind1, "field 'remind1'", TextView.class);
    target.remind2 = Utils.findRequiredViewAsType(source, R.id.remind2, "field 'remind2'", TextView.class);
    // The back icon has no field on the activity, so viewImgBack is the only reference kept for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QREnterActivity target = this.target;
    // Clearing target on the first call makes a second call fail here instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.btnConfirmLogin = null;
    target.btnCancelLogin = null;
    target.remind1 = null;
    target.remind2 = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    viewConfirmLogin.setOnClickListener(null);
    viewConfirmLogin = null;
    viewCancelLogin.setOnClickListener(null);
    viewCancelLogin = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
