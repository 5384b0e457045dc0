/*
 * Connects PhoneContactActivity's view fields to views found in a view tree, and sends clicks on
 * the add, search and back images to its onClick through DebouncingOnClickListener. The
 * one-argument constructor searches the activity's decor view. unbind clears every field and
 * listener, and throws IllegalStateException if it is called a second time.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.SideBar;

public class PhoneContactActivity_ViewBinding implements Unbinder {
  private PhoneContactActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. The back image has no
   * field on the activity, so viewImgBack is its only stored reference.
   */
  private View viewImgAdd;

  private View viewImgSearch;

  private View viewImgBack;

  @UiThread
  public PhoneContactActivity_ViewBinding(PhoneContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneContactActivity_ViewBinding(final PhoneContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    target.rvPhoneContact = Utils.findRequiredViewAsType(source, R.id.rv_phone_contact, "field 'rvPhoneContact'", RecyclerView.class);
    // The add image is looked up once and serves both as the imgAdd field and as a click source.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back image is bound only for its click and fills no field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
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
    PhoneContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails at the null check above.
    this.target = null;

    target.tvHead = null;
    target.dialog = null;
    target.sideBar = null;
    target.rvPhoneContact = null;
    target.imgAdd = null;
    target.imgSearch = null;

    // Each anonymous listener holds the final target, so removing them stops the views from
    // keeping the activity reachable.
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
