/*
 * Binds the header, search field and list of ItemNumberSearchActivity from the layout root and
 * forwards back-image clicks to its onClick. unbind nulls those fields, removes the listener, and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ItemNumberSearchActivity_ViewBinding implements Unbinder {
  private ItemNumberSearchActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the root, so call it after the content view is set.
   */
  @UiThread
  public ItemNumberSearchActivity_ViewBinding(ItemNumberSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemNumberSearchActivity_ViewBinding(final ItemNumberSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears target first, so any later call fails the already-cleared check instead of touching
   * null views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ItemNumberSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.etSearch = null;
    target.rvContact = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
