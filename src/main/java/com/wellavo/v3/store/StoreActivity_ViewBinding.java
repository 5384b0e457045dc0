/*
 * Binds StoreActivity's views through ButterKnife. The constructor finds the pager and the header
 * text view and stores them on the activity. Clicks on the header text, back and filter views are
 * all sent to the activity's onViewClicked. unbind undoes this and may run only once.
 */
package com.wellavo.v3.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.NoScrollViewPager;
import com.wellavo.main.R;

public class StoreActivity_ViewBinding implements Unbinder {
  private StoreActivity target;

  private View viewTvHead;

  private View viewImgBack;

  private View viewImgFilter;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    target.vpStoreList = Utils.findRequiredViewAsType(source, R.id.vp_store_list, "field 'vpStoreList'", NoScrollViewPager.class);
    // One lookup serves both the tvHead field and its click handler.
    view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method 'onViewClicked'");
    target.tvHead = Utils.castView(view, R.id.tv_head, "field 'tvHead'", TextView.class);
    viewTvHead = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back and filter views are kept only so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewClicked'");
    viewImgFilter = view;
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
    StoreActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpStoreList = null;
    target.tvHead = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    viewTvHead.setOnClickListener(null);
    viewTvHead = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgFilter.setOnClickListener(null);
    viewImgFilter = null;
  }
}
