/*
 * Binds the scan warehouse activity's grid and print links to its fields and sends img_back clicks
 * to its onViewClicked. unbind clears those fields and the listener, and works only once.
 */
package com.wellavo.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ScanWarehouseActivity_ViewBinding implements Unbinder {
  private ScanWarehouseActivity target;

  private View viewImgBack;

  @UiThread
  public ScanWarehouseActivity_ViewBinding(ScanWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanWarehouseActivity_ViewBinding(final ScanWarehouseActivity target, View source) {
    this.target = target;

    View view;
    target.glFunctionSelect = Utils.findRequiredViewAsType(source, R.id.gl_function_select, "field 'glFunctionSelect'", GridView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvPrintPDA = Utils.findRequiredViewAsType(source, R.id.tv_print_pda, "field 'tvPrintPDA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws, since target is nulled on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScanWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glFunctionSelect = null;
    target.tvPrint = null;
    target.tvPrintPDA = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
