/*
 * ButterKnife binding for StoreinListDetailActivity. It fills the list, refresh-layout and title
 * fields from the given root view and gives each of the three clickable views its own listener
 * object. It keeps those views so that unbind can detach them. Fields and listeners are cleared
 * together, and a second unbind throws.
 */
package com.wellavo.v3.store;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class StoreinListDetailActivity_ViewBinding implements Unbinder {
  private StoreinListDetailActivity target;

  private View viewTvHead;

  private View viewImgFilter;

  private View viewImgBack;

  @android.support.annotation.UiThread
  public StoreinListDetailActivity_ViewBinding(StoreinListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @android.support.annotation.UiThread
  public StoreinListDetailActivity_ViewBinding(final StoreinListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
    target.sflStoreList = Utils.findRequiredViewAsType(source, R.id.sfl_store_list, "field 'sflStoreList'", SwipeRefreshLayout.class);
    // tv_head is both a bound field and a click target. It is therefore found once as a plain View
    // and then cast, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method 'onViewClicked'");
    target.tvHead = Utils.castView(view, R.id.tv_head, "field 'tvHead'", TextView.class);
    viewTvHead = view;
    // Each clickable view gets a distinct listener class, built with both this binding and the
    // activity.
    view.setOnClickListener(new StoreinListDetailClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new StoreinListDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewClicked'");
    viewImgFilter = view;
    view.setOnClickListener(new StoreinListDetailClickListener3(this, target));
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    StoreinListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStoreList = null;
    target.sflStoreList = null;
    target.tvHead = null;

    // Each stored view loses its listener, so clicks after unbind no longer reach the activity.
    viewTvHead.setOnClickListener(null);
    viewTvHead = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgFilter.setOnClickListener(null);
    viewImgFilter = null;
  }
}
