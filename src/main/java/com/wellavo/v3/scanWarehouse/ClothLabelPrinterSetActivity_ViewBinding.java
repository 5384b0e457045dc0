/*
 * Connects ClothLabelPrinterSetActivity's fields to views under a layout root and sends clicks on
 * the style label, printer label, print button and back image to the activity's onClick. Every
 * lookup is required, so a layout that lacks any of these ids fails while binding. Each clickable
 * view is also held here, so unbind can detach its listener after clearing the activity's fields.
 */
package com.wellavo.v3.scanWarehouse;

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

public class ClothLabelPrinterSetActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and null after unbind; a second unbind is detected this way.
   */
  private ClothLabelPrinterSetActivity target;

  private View printStyleView;

  private View pairDeviceView;

  private View printView;

  private View backView;

  /**
   * Binds against the activity window's decor view, so the content view must already be set.
   */
  @UiThread
  public ClothLabelPrinterSetActivity_ViewBinding(ClothLabelPrinterSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings name the field or method being bound and appear in the failure message
   * when an id is missing or the view has the wrong type. Each clickable view is found once, cast
   * into its field and given a debounced listener that forwards to target.onClick. The plain
   * fields, such as etPrintNum and ll_print_num, get no listener.
   */
  @UiThread
  public ClothLabelPrinterSetActivity_ViewBinding(final ClothLabelPrinterSetActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_print_style1, "field 'tvPrintStyle1' and method 'onClick'");
    target.tvPrintStyle1 = Utils.castView(view, R.id.tv_print_style1, "field 'tvPrintStyle1'", TextView.class);
    printStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pair_device1, "field 'tvPairDevice1' and method 'onClick'");
    target.tvPairDevice1 = Utils.castView(view, R.id.tv_pair_device1, "field 'tvPairDevice1'", TextView.class);
    pairDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivEffectPicture = Utils.findRequiredViewAsType(source, R.id.iv_effect_picture, "field 'ivEffectPicture'", ImageView.class);
    target.etPrintNum = Utils.findRequiredViewAsType(source, R.id.et_print_num, "field 'etPrintNum'", EditText.class);
    target.ll_print_num = Utils.findRequiredViewAsType(source, R.id.ll_print_num, "field 'll_print_num'", LinearLayout.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.btnSetDefaultTemplate = Utils.findRequiredViewAsType(source, R.id.btn_set_default_template, "field 'btnSetDefaultTemplate'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_print, "field 'btnPrint' and method 'onClick'");
    target.btnPrint = Utils.castView(view, R.id.btn_print, "field 'btnPrint'", Button.class);
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_back has no field on the activity, so it is looked up only to attach its click listener.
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
   * Clears the activity's view fields first, then detaches and drops the four listeners so neither
   * side keeps the other's views reachable. A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClothLabelPrinterSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.tvPrintStyle1 = null;
    target.tvPairDevice1 = null;
    target.ivEffectPicture = null;
    target.etPrintNum = null;
    target.ll_print_num = null;
    target.tv_2 = null;
    target.btnSetDefaultTemplate = null;
    target.btnPrint = null;

    printStyleView.setOnClickListener(null);
    printStyleView = null;
    pairDeviceView.setOnClickListener(null);
    pairDeviceView = null;
    printView.setOnClickListener(null);
    printView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
