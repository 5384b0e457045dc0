/*
 * Binds the QR screen's views into the activity's fields and routes clicks on ll_right and ll_back
 * to its onViewClicked. Lookups are required, so a missing id or wrong view type throws with the
 * field description. unbind nulls the fields and detaches both listeners, and may be called only
 * once.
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

public class UserInfoQRActivity_ViewBinding implements Unbinder {
  private UserInfoQRActivity target;

  /**
   * Both references are kept only so unbind can remove the click listeners; viewLlBack has no
   * matching activity field.
   */
  private View viewLlRight;

  private View viewLlBack;

  @UiThread
  public UserInfoQRActivity_ViewBinding(UserInfoQRActivity target) {
    // Searches from the decor view, so any view in the window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoQRActivity_ViewBinding(final UserInfoQRActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    // Fetched untyped, then cast, because the same view is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    viewLlRight = view;
    // Debounced: repeat clicks in quick succession are dropped before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // ll_back is bound for its click only; no field is assigned.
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
    UserInfoQRActivity target = this.target;
    // Throws on a second call; the target is cleared before the fields so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.imgRight = null;
    target.llRight = null;
    target.imgQrCode = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.llRoot = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
