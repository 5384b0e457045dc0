/*
 * Connects PrinterPreviewActivity's annotated fields and click handlers to the views of a layout,
 * as Butter Knife does. The constructor looks up each required view, assigns and casts it into the
 * activity, and gives four of them debounced listeners that all call the activity's onClick. It
 * keeps those four views in fields so that unbind can remove their listeners. unbind clears the
 * activity's fields and may be called only once.
 */
package com.wellavo.v3.print;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class PrinterPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what makes a second unbind throw.
   */
  private PrinterPreviewActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners without
   * looking them up again.
   */
  private View view2131297415;

  private View view2131297435;

  private View view2131296610;

  private View view2131296368;

  @UiThread
  public PrinterPreviewActivity_ViewBinding(PrinterPreviewActivity target) {
    // Binds against the activity's window decor view, so every required id must be found somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrinterPreviewActivity_ViewBinding(final PrinterPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the source view, so a layout without one
    // of these views fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_print_style1, "field 'tvPrintStyle1' and method 'onClick'");
    target.tvPrintStyle1 = Utils.castView(view, R.id.tv_print_style1, "field 'tvPrintStyle1'", TextView.class);
    view2131297415 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach the activity, so a
    // double tap on print does not start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pair_device1, "field 'tvPairDevice1' and method 'onClick'");
    target.tvPairDevice1 = Utils.castView(view, R.id.tv_pair_device1, "field 'tvPairDevice1'", TextView.class);
    view2131297435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEffectPicture = Utils.findRequiredViewAsType(source, R.id.iv_effect_picture, "field 'ivEffectPicture'", ImageView.class);
    target.etPrintNum = Utils.findRequiredViewAsType(source, R.id.et_print_num, "field 'etPrintNum'", EditText.class);
    target.btnSetDefaultTemplate = Utils.findRequiredViewAsType(source, R.id.btn_set_default_template, "field 'btnSetDefaultTemplate'", Button.class);
    target.llPrintStyle = Utils.findRequiredViewAsType(source, R.id.ll_print_style, "field 'llPrintStyle'", LinearLayout.class);
    target.tv_0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv_0'", TextView.class);
    // The back and print buttons have no field on the activity and are bound only for their click
    // handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
    view2131296368 = view;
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
    PrinterPreviewActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrintStyle1 = null;
    target.tvPairDevice1 = null;
    target.ivEffectPicture = null;
    target.etPrintNum = null;
    target.btnSetDefaultTemplate = null;
    target.llPrintStyle = null;
    target.tv_0 = null;

    // Clearing each listener removes the anonymous class's reference to the activity, so the views
    // no longer keep it alive.
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
