/*
 * Binds SupplierDetailActivity's six annotated fields to the views of its layout and forwards
 * clicks on the reset, search and back views to the activity's onClick. The constructor finds each
 * id under the root and casts the view to the field's type. For the three clickable views it also
 * stores the view here and attaches a debouncing listener. unbind, valid once after construction,
 * nulls the six fields and removes those three listeners.
 */
package com.wellavo.v3.addressBook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class SupplierDetailActivity_ViewBinding implements Unbinder {
  private SupplierDetailActivity target;

  private View resetView;

  private View searchView;

  private View backView;

  @UiThread
  public SupplierDetailActivity_ViewBinding(SupplierDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierDetailActivity_ViewBinding(final SupplierDetailActivity target, View source) {
    this.target = target;

    View view;
    // cu_name and cu_phone are read as EditText; a layout that puts another widget type under
    // these ids makes the cast throw at bind time instead of when the search runs.
    target.editname = Utils.findRequiredViewAsType(source, R.id.cu_name, "field 'editname'", EditText.class);
    target.editphone = Utils.findRequiredViewAsType(source, R.id.cu_phone, "field 'editphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.se_reset, "field 'btreset' and method 'onClick'");
    target.btreset = Utils.castView(view, R.id.se_reset, "field 'btreset'", Button.class);
    resetView = view;
    // All three listeners call the same onClick with the tapped view, whose switch on the id
    // selects reset, search or back; the debouncing wrapper keeps a quick double tap on search
    // from finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.se_search, "field 'busearch' and method 'onClick'");
    target.busearch = Utils.castView(view, R.id.se_search, "field 'busearch'", Button.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgback' and method 'onClick'");
    target.imgback = Utils.castView(view, R.id.img_back, "field 'imgback'", ImageView.class);
    backView = view;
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
    SupplierDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editname = null;
    target.editphone = null;
    target.btreset = null;
    target.busearch = null;
    target.tvhead = null;
    target.imgback = null;

    // Removing the listeners drops the captured reference to target, so these views can no longer
    // keep the finished activity reachable.
    resetView.setOnClickListener(null);
    resetView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
