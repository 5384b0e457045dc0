/*
 * Connects PhoneMemberActivity to its layout: it looks up each view by id, stores it in the
 * activity's matching field, and attaches listeners that send taps to the activity's onClick.
 * unbind undoes this by clearing the fields and listeners, and it may run only once.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhoneMemberActivity_ViewBinding implements Unbinder {
  private PhoneMemberActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners, including img_back,
   * which has no field in the activity.
   */
  private View llAddView;
  private View imgDoneView;
  private View imgSelectAllView;
  private View tvSelectAllView;
  private View imgSearchView;
  private View imgBackView;

  @UiThread
  public PhoneMemberActivity_ViewBinding(PhoneMemberActivity target) {
    // Without an explicit root, the lookup runs from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneMemberActivity_ViewBinding(final PhoneMemberActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field when the id is missing from the
    // layout.
    target.rvMember = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'rvMember'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    // A debouncing listener ignores a second tap that comes in quick succession, so a double tap
    // on ll_add cannot open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRoot gets no listener; it only serves as the popup's anchor.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_done, "field 'imgDone' and method 'onClick'");
    target.imgDone = Utils.castView(view, R.id.img_done, "field 'imgDone'", ImageView.class);
    imgDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_all, "field 'imgSelectAll' and method 'onClick'");
    target.imgSelectAll = Utils.castView(view, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
    imgSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_back is bound only for its tap, which finishes the activity through onClick.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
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
    PhoneMemberActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected once the activity is gone.
    target.rvMember = null;
    target.llAdd = null;
    target.llRoot = null;
    target.imgDone = null;
    target.imgSelectAll = null;
    target.tvSelectAll = null;
    target.imgSearch = null;

    // Listeners are removed before the stored views are dropped, so a late tap can no longer reach
    // onClick.
    llAddView.setOnClickListener(null);
    llAddView = null;
    imgDoneView.setOnClickListener(null);
    imgDoneView = null;
    imgSelectAllView.setOnClickListener(null);
    imgSelectAllView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
