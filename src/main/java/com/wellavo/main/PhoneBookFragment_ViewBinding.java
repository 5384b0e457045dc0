/*
 * Connects PhoneBookFragment's layout to its fields and click handler. The constructor looks up
 * each required view in source, casts it into the matching target field, and routes clicks on the
 * search, add and back views to onViewClicked through debouncing listeners. The back view gets a
 * listener but no field, so it is kept only in imgBackView for unbind. unbind releases everything
 * and works once; a second call throws IllegalStateException.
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

public class PhoneBookFragment_ViewBinding implements Unbinder {
  private PhoneBookFragment target;

  private View imgSearchView;

  private View imgAddView;

  private View imgBackView;

  @UiThread
  public PhoneBookFragment_ViewBinding(final PhoneBookFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field when the id is missing or has
    // another type, so layout and field types must agree.
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBar.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    PhoneBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail fast.
    this.target = null;

    target.rvContact = null;
    target.imgSearch = null;
    target.imgAdd = null;
    target.sidebar = null;
    target.tvDialog = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the fragment.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
