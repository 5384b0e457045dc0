/*
 * Binds a CompanyListActivity's dialog text, side bar, list, add and search icons and title with
 * Butter Knife, and sends clicks on the add, search and back icons to onViewClicked(View). Each
 * view is looked up under source and cast to its field's type. The three clickable views are kept
 * here so unbind() can remove their listeners. unbind() works once and then leaves every bound
 * field null.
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

public class CompanyListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a second unbind() throws because of the null check.
   */
  private CompanyListActivity target;

  private View imgAddView;
  private View imgSearchView;
  private View imgBackView;

  @UiThread
  public CompanyListActivity_ViewBinding(CompanyListActivity target) {
    // Searches the whole window, so the bound ids can sit anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyListActivity_ViewBinding(final CompanyListActivity target, View source) {
    this.target = target;

    View view;
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", SideBar.class);
    target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    // The debouncing listener swallows repeat taps while one is being handled, so onViewClicked
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    // The back icon has no field in the activity; it is only wired to the click handler, so
    // imgBackView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    CompanyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null and must not be used, for example by a late
    // network callback.
    target.dialog = null;
    target.sideBar = null;
    target.rvCompany = null;
    target.imgAdd = null;
    target.imgSearch = null;
    target.tvHead = null;

    // Listeners are removed because each one keeps a reference to the activity.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
