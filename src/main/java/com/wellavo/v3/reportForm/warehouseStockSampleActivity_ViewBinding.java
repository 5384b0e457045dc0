/*
 * Connects the activity's annotated fields and its click handler to views in its layout, and
 * detaches them again on unbind. The one-argument constructor searches from the window's decor
 * view; the two-argument one looks up each required view by id and casts it, failing with the
 * field name in the message if the view is absent or of another type. The back and print views
 * both forward clicks to target.onClick through a debouncing listener and are kept in fields so
 * unbind can detach them. unbind works once; a second call throws.
 */
package com.wellavo.v3.reportForm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class warehouseStockSampleActivity_ViewBinding implements Unbinder {
  private warehouseStockSampleActivity target;

  private View imgBackView;

  private View btnPrintView;

  @UiThread public warehouseStockSampleActivity_ViewBinding(
      warehouseStockSampleActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content can
    // be found from it once the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public warehouseStockSampleActivity_ViewBinding(
      final warehouseStockSampleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not in the layout; the quoted text names the field
    // in that error.
    target.tlTableHead = Utils.findRequiredViewAsType(source, R.id.table_head, "field 'tlTableHead'",
        TableLayout.class);
    target.tlTableContent = Utils.findRequiredViewAsType(source, R.id.table_content,
        "field 'tlTableContent'", TableLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView'",
        ScrollView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'",
        TextView.class);
    target.tvSampleName = Utils.findRequiredViewAsType(source, R.id.tv_sample_name, "field 'tvSampleName'",
        TextView.class);
    target.tvSampleColor = Utils.findRequiredViewAsType(source, R.id.tv_sample_color, "field 'tvSampleColor'",
        TextView.class);
    target.tvSamplePrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_price, "field 'tvSamplePrice'",
        TextView.class);
    target.tvSampleSum = Utils.findRequiredViewAsType(source, R.id.tv_sample_sum, "field 'tvSampleSum'",
        TextView.class);
    target.tvSampleIngredient = Utils.findRequiredViewAsType(source, R.id.tv_sample_ingredient,
        "field 'tvSampleIngredient'", TextView.class);
    target.tvMi = Utils.findRequiredViewAsType(source, R.id.tv_mi, "field 'tvMi'", TextView.class);
    target.tvJuan = Utils.findRequiredViewAsType(source, R.id.tv_juan, "field 'tvJuan'", TextView.class);
    target.tvNumUnit = Utils.findRequiredViewAsType(source, R.id.tv_numUnit, "field 'tvNumUnit'",
        TextView.class);
    target.tvPackageUnit = Utils.findRequiredViewAsType(source, R.id.tv_packageUnit, "field 'tvPackageUnit'",
        TextView.class);
    target.ivSample = Utils.findRequiredViewAsType(source, R.id.iv_sample, "field 'ivSample'",
        ImageView.class);
    target.rlPrint = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'rlPrint'",
        RelativeLayout.class);
    // Back and print share one handler; the activity's switch on the view id tells them apart.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    // The debouncing listener ignores a click that arrives before an earlier one has finished
    // being handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
    btnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    warehouseStockSampleActivity target = this.target;
    // Nulling target first marks the binding as used, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbind.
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

    // Removing the listeners stops the views from holding the anonymous listeners, which in turn
    // reference the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
  }
}
