/*
 * Finds each view SamplePushActivity needs by id and stores it in the activity's fields. It also
 * routes clicks on the select-all box, the back image and the invite button to the activity's
 * onViewClicked. unbind reverses both: it nulls the five view fields and removes the three click
 * listeners. It keeps its own references to the three clickable views only so that it can remove
 * those listeners.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SamplePushActivity_ViewBinding implements Unbinder {
  private SamplePushActivity target;

  private View viewSelectAll;

  private View viewBack;

  private View viewInvite;

  @UiThread
  public SamplePushActivity_ViewBinding(SamplePushActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SamplePushActivity_ViewBinding(final SamplePushActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    target.connListview = Utils.findRequiredViewAsType(source, R.id.conn_listview, "field 'connListview'", ListView.class);
    // The select-all box is both a bound field and a click target, so it is found once as a plain
    // View, cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    viewSelectAll = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's handling has
    // finished, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    // The back image and invite button have no fields in the activity; only their listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onViewClicked'");
    viewInvite = view;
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
    SamplePushActivity target = this.target;
    // Guards against a second unbind, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.imgFilter = null;
    target.connListview = null;
    target.cbSelectAll = null;
    target.tvSelectNum = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity once the screen
    // is gone.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
  }
}
