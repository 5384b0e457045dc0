/*
 * Binds the header of PurchasePDAActivity from the layout root and sends clicks on the back image
 * and the in-warehouse button to its onClick. unbind clears the header, detaches both listeners
 * and rejects a second call.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class PurchasePDAActivity_ViewBinding implements Unbinder {
  private PurchasePDAActivity target;

  private View backView;

  private View inWarehouseView;

  /**
   * Uses the window's decor view, so bind only once the content view exists.
   */
  @UiThread
  public PurchasePDAActivity_ViewBinding(PurchasePDAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasePDAActivity_ViewBinding(final PurchasePDAActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_in_warehouse, "method 'onClick'");
    inWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * target is nulled first, and that null is what the check at the top catches on a repeated call;
   * the two listeners are removed after the header is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchasePDAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;

    backView.setOnClickListener(null);
    backView = null;
    inWarehouseView.setOnClickListener(null);
    inWarehouseView = null;
  }
}
