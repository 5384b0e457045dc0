/*
 * Connects warehouseStockSampleActivity to its layout. The constructor looks up every annotated
 * view under a root view, stores each one in the matching package-private field, and attaches
 * click listeners to the back icon and the print button. unbind undoes all of this exactly once.
 * It nulls the view fields, detaches the listeners, and drops the activity reference, so later
 * calls cannot reach the released views. The binding must be created after the layout is set,
 * because every lookup is required and fails when an id is missing.
 */
package com.wellavo.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class warehouseStockSampleActivity_ViewBinding implements Unbinder {
  private warehouseStockSampleActivity target;

  private View imgBackView;

  private View btnPrintView;

  @UiThread
  public warehouseStockSampleActivity_ViewBinding(warehouseStockSampleActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole content
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public warehouseStockSampleActivity_ViewBinding(final warehouseStockSampleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type. The quoted field
    // name appears in that error.
    target.tlTableHead = Utils.findRequiredViewAsType(source, R.id.table_head, "field 'tlTableHead'", TableLayout.class);
    target.tlTableContent = Utils.findRequiredViewAsType(source, R.id.table_content, "field 'tlTableContent'", TableLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView'", ScrollView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvSampleName = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tvSampleName'", TextView.class);
    target.tvSampleColor = Utils.findRequiredViewAsType(source, R.id.tv_sample_color, "field 'tvSampleColor'", TextView.class);
    target.tvSamplePrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_price, "field 'tvSamplePrice'", TextView.class);
    target.tvSampleSum = Utils.findRequiredViewAsType(source, R.id.tv_sample_sum, "field 'tvSampleSum'", TextView.class);
    target.tvSampleIngredient = Utils.findRequiredViewAsType(source, R.id.tv_sample_ingredient, "field 'tvSampleIngredient'", TextView.class);
    target.tvMi = Utils.findRequiredViewAsType(source, R.id.tv_mi, "field 'tvMi'", TextView.class);
    target.tvJuan = Utils.findRequiredViewAsType(source, R.id.tv_juan, "field 'tvJuan'", TextView.class);
    target.tvNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_numUnit, "field 'tvNumUnit'", TextView.class);
    target.tvPackageUnit = Utils.findRequiredViewAsType(source, R.id.tv_packageUnit, "field 'tvPackageUnit'", TextView.class);
    target.ivSample = Utils.findRequiredViewAsType(source, R.id.iv_sample, "field 'ivSample'", ImageView.class);
    target.rlPrint = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
    // The back icon and the print button get no field. Each view is kept only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new WarehouseSampleClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
    btnPrintView = view;
    view.setOnClickListener(new WarehouseSampleClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    warehouseStockSampleActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTableHead = null;
    target.tlTableContent = null;
    target.scrollView = null;
    target.tvHead = null;
    target.tvSampleName = null;
    target.tvSampleColor = null;
    target.tvSamplePrice = null;
    target.tvSampleSum = null;
    target.tvSampleIngredient = null;
    target.tvMi = null;
    target.tvJuan = null;
    target.tvNumUnit = null;
    target.tvPackageUnit = null;
    target.ivSample = null;
    target.rlPrint = null;

    // Removing the listeners means the detached views no longer hold this binding or the activity
    // through their listeners.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
  }
}
