/*
 * Connects ShareViewerActivity's nine view fields to views under a root view, and sends taps on
 * the search label, back area and cancel button to the single onViewClicked(View), which picks its
 * action from the view id. Each click listener is a debouncing listener. unbind clears every field
 * and detaches the three listeners, and it may be called only once.
 */
package com.wellavo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareViewerActivity_ViewBinding implements Unbinder {
  private ShareViewerActivity target;

  private View viewSearchTv;

  private View viewBack;

  private View viewCancel;

  @UiThread
  public ShareViewerActivity_ViewBinding(ShareViewerActivity target) {
    // The one-argument form binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareViewerActivity_ViewBinding(final ShareViewerActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rvViewer = Utils.findRequiredViewAsType(source, R.id.rv_viewer, "field 'rvViewer'", RecyclerView.class);
    // The search label is both a field and a click target, so it is looked up once and reused for
    // the cast and the listener.
    view = Utils.findRequiredView(source, R.id.ll_search_tv, "field 'llSearchTv' and method 'onViewClicked'");
    target.llSearchTv = Utils.castView(view, R.id.ll_search_tv, "field 'llSearchTv'", LinearLayout.class);
    // Kept so unbind can detach this listener, since the field on the activity is nulled
    // separately.
    viewSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view itself is passed on, because onViewClicked tells the three targets apart by id.
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearchEt = Utils.findRequiredViewAsType(source, R.id.ll_search_et, "field 'llSearchEt'", LinearLayout.class);
    target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.srlViewer = Utils.findRequiredViewAsType(source, R.id.srl_viewer, "field 'srlViewer'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back area and the cancel button are only click targets and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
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
    ShareViewerActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after unbinding.
    target.tvHead = null;
    target.rvViewer = null;
    target.llSearchTv = null;
    target.etSearch = null;
    target.llSearchEt = null;
    target.llSearchContainer = null;
    target.rlRoot = null;
    target.srlViewer = null;
    target.tvEmpty = null;

    // Each stored view loses its listener, which breaks the link from the view back to the
    // activity.
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
