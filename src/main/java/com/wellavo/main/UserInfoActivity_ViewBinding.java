/*
 * Binds the user-info screen's views into the activity's fields and sends clicks on four views to
 * its onViewClicked, then clears them in unbind. Every lookup is required: Butter Knife's Utils
 * throws, naming the field or method from the description string, if the id is absent or the view
 * has the wrong type. A binder handles one bind and one unbind, in that order.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Target of the binding; set to null by unbind and checked there, so it also marks whether
   * unbinding has already happened.
   */
  private UserInfoActivity target;

  /**
   * These four view references exist only so unbind can detach the click listeners; ll_back has no
   * field on the activity, so viewLlBack is its only reference.
   */
  private View viewBtnEdit;

  private View viewBtnShare;

  private View viewImgQrCode;

  private View viewLlBack;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The view is fetched untyped and cast separately because it serves both as a field and as a
    // click source; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    viewBtnEdit = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive in quick succession
    // before passing the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_qr_code, "field 'imgQRCode' and method 'onViewClicked'");
    target.imgQRCode = Utils.castView(view, R.id.img_qr_code, "field 'imgQRCode'", ImageView.class);
    viewImgQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // ll_back is bound for clicks only, so no activity field is assigned and no cast is needed.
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
    UserInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvPhone = null;
    target.tvCompany = null;
    target.tvAddress = null;
    target.tvEmail = null;
    target.btnEdit = null;
    target.btnShare = null;
    target.mapView = null;
    target.tvEmpty = null;
    target.imgQRCode = null;
    target.rlRoot = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from views
    // that may outlive it.
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewImgQrCode.setOnClickListener(null);
    viewImgQrCode = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
