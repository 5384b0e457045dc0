/*
 * Binds OtherSearchActivity's name, phone, reset, search, header and back views from its layout
 * and routes clicks on reset, search and back to its onClick. Views are looked up by id under
 * source, which the one-argument constructor takes from the window's decor view, so the content
 * view must be set first. unbind reverses this work once, and a second call throws.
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

public class OtherSearchActivity_ViewBinding implements Unbinder {
  private OtherSearchActivity target;

  /**
   * Clickable views are kept here so unbind can clear their listeners, each of which holds the
   * activity.
   */
  private View btResetView;
  private View buSearchView;
  private View imgBackView;

  @UiThread
  public OtherSearchActivity_ViewBinding(OtherSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherSearchActivity_ViewBinding(final OtherSearchActivity target, View source) {
    this.target = target;

    // cu_name and cu_phone must be EditText views in the layout, or binding throws
    // IllegalStateException naming the field.
    target.editname = Utils.findRequiredViewAsType(source, R.id.cu_name, "field 'editname'", EditText.class);
    target.editphone = Utils.findRequiredViewAsType(source, R.id.cu_phone, "field 'editphone'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.se_reset, "field 'btreset' and method 'onClick'");
    target.btreset = Utils.castView(view, R.id.se_reset, "field 'btreset'", Button.class);
    btResetView = view;
    // This listener is debounced: a repeat tap made before the first is handled is dropped, so
    // reset or search runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.se_search, "field 'busearch' and method 'onClick'");
    target.busearch = Utils.castView(view, R.id.se_search, "field 'busearch'", Button.class);
    buSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvhead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvhead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgback' and method 'onClick'");
    target.imgback = Utils.castView(view, R.id.img_back, "field 'imgback'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editname = null;
    target.editphone = null;
    target.btreset = null;
    target.busearch = null;
    target.tvhead = null;
    target.imgback = null;

    // Clearing the listeners stops a lingering view from keeping the finished activity reachable.
    btResetView.setOnClickListener(null);
    btResetView = null;
    buSearchView.setOnClickListener(null);
    buSearchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
