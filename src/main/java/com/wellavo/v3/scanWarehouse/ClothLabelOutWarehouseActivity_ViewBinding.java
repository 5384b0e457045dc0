/*
 * Connects ClothLabelOutWarehouseActivity to its layout through ButterKnife. The constructor
 * assigns the typed views to the activity's fields and sends clicks on the submit button, back
 * image and scan button to the activity's onClick. The warehouse label is bound only as a field,
 * so it takes no clicks on this screen. unbind may run once: it clears the fields, detaches the
 * three listeners and drops its own references.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ClothLabelOutWarehouseActivity_ViewBinding implements Unbinder {
  private ClothLabelOutWarehouseActivity target;

  private View viewBtnInWarehouse;

  private View viewImgBack;

  private View viewBtnScan;

  @UiThread
  public ClothLabelOutWarehouseActivity_ViewBinding(ClothLabelOutWarehouseActivity target) {
    // Searches from the window's decor view, which finds the views only once the activity's layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClothLabelOutWarehouseActivity_ViewBinding(final ClothLabelOutWarehouseActivity target,
          View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'", LinearLayout.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvAlreadyScanNum = Utils.findRequiredViewAsType(source, R.id.tv_already_scan_num, "field 'tvAlreadyScanNum'", TextView.class);
    target.rvScanTotal = Utils.findRequiredViewAsType(source, R.id.rv_scan_total, "field 'rvScanTotal'", RecyclerView.class);
    // btn_in_warehouse is the one view that is both a field and a click source, so a single lookup
    // fills the Button field and receives the listener. A missing id raises an error using the
    // description string.
    view = Utils.findRequiredView(source, R.id.btn_in_warehouse, "field 'btnInWarehouse' and method 'onClick'");
    target.btnInWarehouse = Utils.castView(view, R.id.btn_in_warehouse, "field 'btnInWarehouse'", Button.class);
    viewBtnInWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_back and btn_scan have no field in the activity, so the references stored here are what
    // unbind uses to detach them.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ClothLabelOutWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled right after the check, so a repeat unbind fails above rather than clearing
    // views twice.
    this.target = null;

    target.tvHead = null;
    target.llWarehouse = null;
    target.tvWarehouse = null;
    target.tvAlreadyScanNum = null;
    target.rvScanTotal = null;
    target.btnInWarehouse = null;

    // Detaching listeners keeps the views from calling onClick on the activity after unbinding.
    viewBtnInWarehouse.setOnClickListener(null);
    viewBtnInWarehouse = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnScan.setOnClickListener(null);
    viewBtnScan = null;
  }
}
