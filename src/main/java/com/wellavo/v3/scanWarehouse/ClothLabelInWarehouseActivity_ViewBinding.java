/*
 * Connects ClothLabelInWarehouseActivity to its layout through ButterKnife. The constructor looks
 * up each required view and stores the typed views in the activity's fields. Clicks on the
 * warehouse label, back image, scan button and submit button all go to the activity's single
 * onClick. Each clickable view is also kept here so that unbind can detach its listener and drop
 * every reference in one call, which may happen only once.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ClothLabelInWarehouseActivity_ViewBinding implements Unbinder {
  private ClothLabelInWarehouseActivity target;

  private View viewTvWarehouse;

  private View viewImgBack;

  private View viewBtnScan;

  private View viewBtnInWarehouse;

  @UiThread
  public ClothLabelInWarehouseActivity_ViewBinding(ClothLabelInWarehouseActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClothLabelInWarehouseActivity_ViewBinding(final ClothLabelInWarehouseActivity target,
          View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'", LinearLayout.class);
    // tv_warehouse is both a bound field and a click source, so one lookup serves both. The
    // description string goes into the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onClick'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    viewTvWarehouse = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAlreadyScanNum = Utils.findRequiredViewAsType(source, R.id.tv_already_scan_num, "field 'tvAlreadyScanNum'", TextView.class);
    target.rvScanTotal = Utils.findRequiredViewAsType(source, R.id.rv_scan_total, "field 'rvScanTotal'", RecyclerView.class);
    // img_back, btn_scan and btn_in_warehouse have no field in the activity, so the only reference
    // kept to them is the one stored here for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onClick'");
    viewBtnScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_in_warehouse, "method 'onClick'");
    viewBtnInWarehouse = view;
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
    ClothLabelInWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the exception above instead
    // of touching released views.
    this.target = null;

    target.tvHead = null;
    target.llWarehouse = null;
    target.tvWarehouse = null;
    target.tvAlreadyScanNum = null;
    target.rvScanTotal = null;

    viewTvWarehouse.setOnClickListener(null);
    viewTvWarehouse = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnScan.setOnClickListener(null);
    viewBtnScan = null;
    viewBtnInWarehouse.setOnClickListener(null);
    viewBtnInWarehouse = null;
  }
}
