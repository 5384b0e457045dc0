/*
 * Connects PhoneCompanyActivity's layout to its fields and click handler. The one-argument
 * constructor binds against the window's decor view; the two-argument one looks up each required
 * view, casts it into the target field, and sends clicks on add, back and search to onViewClicked
 * through debouncing listeners. Back and search get listeners but no fields, so among the
 * clickable views only imgAdd is stored on the target.
 */
package com.wellavo.main;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.SideBar;

public class PhoneCompanyActivity_ViewBinding implements Unbinder {
  private PhoneCompanyActivity target;

  private View imgAddView;

  private View imgBackView;

  private View imgSearchView;

  @UiThread
  public PhoneCompanyActivity_ViewBinding(PhoneCompanyActivity target) {
    // The decor view contains the whole window, so every id of the activity's layout is found from
    // it; the content view must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCompanyActivity_ViewBinding(final PhoneCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    imgSearchView = view;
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
    PhoneCompanyActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog = null;
    target.sideBar = null;
    target.rvCompany = null;
    target.imgAdd = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
