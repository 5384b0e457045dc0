/*
 * ButterKnife binder for the transfer-order list activity. It looks up the list, refresh layout
 * and header views from the given root and assigns them to the activity's fields. It attaches
 * debounced click listeners to the header, back and filter views, and all three call
 * onViewClicked. Each clicked view is kept in a field so that unbind can remove its listener.
 * unbind also clears the activity's fields and may run only once.
 */
package com.wellavo.v3.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class storedumpListDetailActivity_ViewBinding implements Unbinder {
  private storedumpListDetailActivity target;

  /**
   * Kept only so that unbind can detach the listener; the header is also assigned to
   * target.tvHead.
   */
  private View tvHeadView;

  private View imgBackView;

  private View imgFilterView;

  /**
   * The window's decor view serves as the root for all lookups, so any view in the content layout
   * can be found.
   */
  @UiThread
  public storedumpListDetailActivity_ViewBinding(storedumpListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public storedumpListDetailActivity_ViewBinding(final storedumpListDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'rvStoreList'", RecyclerView.class);
    target.sflStoreList = Utils.findRequiredViewAsType(source, R.id.sfl_store_list, "field 'sflStoreList'", SwipeRefreshLayout.class);
    // The header is looked up as a plain View first, so the same reference can carry the click
    // listener. It is then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method 'onViewClicked'");
    target.tvHead = Utils.castView(view, R.id.tv_head, "field 'tvHead'", TextView.class);
    tvHeadView = view;
    // DebouncingOnClickListener lets only one click through within a short window, so rapid taps
    // do not, for example, open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field on the activity; this binder keeps the only reference.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_filter, "method 'onViewClicked'");
    imgFilterView = view;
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
    storedumpListDetailActivity target = this.target;
    // Throws on a second call, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStoreList = null;
    target.sflStoreList = null;
    target.tvHead = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through them.
    tvHeadView.setOnClickListener(null);
    tvHeadView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
  }
}
