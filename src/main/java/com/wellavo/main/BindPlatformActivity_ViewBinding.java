/*
 * Connects BindPlatformActivity's five annotated fields to views in its layout and sends clicks on
 * the bind link and the back area to onViewClicked. The clickable views are kept so unbind can
 * remove their listeners. Unbind clears the fields and may be called only once.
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

public class BindPlatformActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private BindPlatformActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewTvBindWx;

  private View viewLlBack;

  @UiThread
  public BindPlatformActivity_ViewBinding(BindPlatformActivity target) {
    // Searches the whole window content through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPlatformActivity_ViewBinding(final BindPlatformActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imgWx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'imgWx'", ImageView.class);
    target.tvWxNickname = Utils.findRequiredViewAsType(source, R.id.tv_wx_nickname, "field 'tvWxNickname'", TextView.class);
    // tv_bind_wx is both a field and a click target, so it is found once, cast for the field, and
    // stored for the listener.
    view = Utils.findRequiredView(source, R.id.tv_bind_wx, "field 'tvBindWx' and method 'onViewClicked'");
    target.tvBindWx = Utils.castView(view, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
    viewTvBindWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWxContainer = Utils.findRequiredViewAsType(source, R.id.ll_wx_container, "field 'llWxContainer'", LinearLayout.class);
    // ll_back has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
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
    BindPlatformActivity target = this.target;
    // A second unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.imgWx = null;
    target.tvWxNickname = null;
    target.tvBindWx = null;
    target.llWxContainer = null;

    // Detaching the listeners stops a late click from reaching the activity after its fields have
    // been set to null.
    viewTvBindWx.setOnClickListener(null);
    viewTvBindWx = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
