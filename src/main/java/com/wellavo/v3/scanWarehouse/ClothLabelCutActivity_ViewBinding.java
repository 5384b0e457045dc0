/*
 * Connects ClothLabelCutActivity's fields to views found under a root view, and sends taps on five
 * of them to the activity's single onClick. The constructor does every lookup at once. It keeps
 * each clickable view in its own field so that unbind can later detach that view's listener.
 * unbind then nulls the activity's view fields and those kept references, and it can run only once
 * for each binding.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class ClothLabelCutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here means the binding has already
   * been cleared.
   */
  private ClothLabelCutActivity target;

  /**
   * This field and the four view fields below it are kept only so that unbind can remove the click
   * listeners installed on them.
   */
  private View viewImgBack;

  private View viewScanCut;

  private View viewReCut;

  private View viewBtnPrinting;

  private View viewTvSet;

  @UiThread
  public ClothLabelCutActivity_ViewBinding(ClothLabelCutActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClothLabelCutActivity_ViewBinding(final ClothLabelCutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgback' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it, and fails with the
    // same kind of descriptive error if it is not.
    target.imgback = Utils.castView(view, R.id.img_back, "field 'imgback'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener ignores taps that arrive before the previous click has been handled,
    // so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvwarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse3, "field 'tvwarehouse'", TextView.class);
    target.tvitemcolor = Utils.findRequiredViewAsType(source, R.id.tv_item_Color, "field 'tvitemcolor'", TextView.class);
    target.tvitemdyelot = Utils.findRequiredViewAsType(source, R.id.tv_item_dyelot, "field 'tvitemdyelot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scan_cut, "field 'scancut' and method 'onClick'");
    target.scancut = Utils.castView(view, R.id.scan_cut, "field 'scancut'", Button.class);
    viewScanCut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvitempnumber = Utils.findRequiredViewAsType(source, R.id.tv_item_pnumber, "field 'tvitempnumber'", TextView.class);
    target.tvitemnumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvitemnumber'", TextView.class);
    target.tvitemid = Utils.findRequiredViewAsType(source, R.id.tv_item_id, "field 'tvitemid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_cut, "field 'recut' and method 'onClick'");
    target.recut = Utils.castView(view, R.id.re_cut, "field 'recut'", Button.class);
    viewReCut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list view is bound as a RecyclerView, even though its field name begins with tv.
    target.tvinformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvinformation'", RecyclerView.class);
    target.lastinformation = Utils.findRequiredViewAsType(source, R.id.last, "field 'lastinformation'", LinearLayout.class);
    target.scanpnumber = Utils.findRequiredViewAsType(source, R.id.scan_pnumber, "field 'scanpnumber'", TextView.class);
    target.scannumber = Utils.findRequiredViewAsType(source, R.id.scan_number, "field 'scannumber'", TextView.class);
    // This button and tv_set get only a click handler. The activity has no field for either of
    // them.
    view = Utils.findRequiredView(source, R.id.btn_Printing, "method 'onClick'");
    viewBtnPrinting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    viewTvSet = view;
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
    ClothLabelCutActivity target = this.target;
    // Calling unbind a second time fails here, before it touches any field that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgback = null;
    target.tvwarehouse = null;
    target.tvitemcolor = null;
    target.tvitemdyelot = null;
    target.scancut = null;
    target.tvitempnumber = null;
    target.tvitemnumber = null;
    target.tvitemid = null;
    target.recut = null;
    target.tvinformation = null;
    target.lastinformation = null;
    target.scanpnumber = null;
    target.scannumber = null;

    // Listeners are removed before the references are dropped, so that these views no longer reach
    // the activity through the anonymous listeners.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewScanCut.setOnClickListener(null);
    viewScanCut = null;
    viewReCut.setOnClickListener(null);
    viewReCut = null;
    viewBtnPrinting.setOnClickListener(null);
    viewBtnPrinting = null;
    viewTvSet.setOnClickListener(null);
    viewTvSet = null;
  }
}
