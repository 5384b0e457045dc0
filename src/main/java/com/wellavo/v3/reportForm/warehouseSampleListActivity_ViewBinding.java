/*
 * Connects warehouseSampleListActivity to its layout. The constructor finds the five annotated
 * views by id and casts them into the activity's fields. It also attaches a debouncing click
 * listener to tv_unit, tv_search, img_back and tv_reset, each of which forwards to onViewClicked.
 * unbind undoes this by nulling the fields and detaching the listeners, and it can run only once.
 */
package com.wellavo.v3.reportForm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class warehouseSampleListActivity_ViewBinding implements Unbinder {
  private warehouseSampleListActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View unitView;
  private View searchView;
  private View backView;
  private View resetView;

  @UiThread
  public warehouseSampleListActivity_ViewBinding(warehouseSampleListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public warehouseSampleListActivity_ViewBinding(final warehouseSampleListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tlTableContent = Utils.findRequiredViewAsType(source, R.id.table_content, "field 'tlTableContent'", TableLayout.class);
    target.edEdit = Utils.findRequiredViewAsType(source, R.id.ed_edit, "field 'edEdit'", EditText.class);
    target.edEditName = Utils.findRequiredViewAsType(source, R.id.ed_edit_name, "field 'edEditName'", EditText.class);
    // tv_unit is both a field and a click target, so it is looked up once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    unitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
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
    warehouseSampleListActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tlTableContent = null;
    target.edEdit = null;
    target.edEditName = null;
    target.tvUnit = null;

    // Removing the listeners means the views stop holding references back to the activity.
    unitView.setOnClickListener(null);
    unitView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
