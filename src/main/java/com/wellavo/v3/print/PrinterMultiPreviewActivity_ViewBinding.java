/*
 * Connects PrinterMultiPreviewActivity's fields to its layout and sends clicks from five views to
 * its onClick(View). The constructor looks up, casts and stores the views against a root view.
 * unbind() nulls the activity's fields and detaches every listener through references this object
 * kept. Construction and unbinding run on the UI thread, and unbinding succeeds only once.
 */
package com.wellavo.v3.print;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class PrinterMultiPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the binding as cleared.
   */
  private PrinterMultiPreviewActivity target;

  /**
   * Kept separately from the activity's fields so unbind() can reach views that have no field,
   * such as img_back, btn_print and btn_set_default_template.
   */
  private View viewTvPrintStyle1;

  private View viewTvPairDevice1;

  private View viewImgBack;

  private View viewBtnPrint;

  private View viewBtnSetDefaultTemplate;

  @UiThread
  public PrinterMultiPreviewActivity_ViewBinding(PrinterMultiPreviewActivity target) {
    // The decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrinterMultiPreviewActivity_ViewBinding(final PrinterMultiPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the field and method named in the message when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_print_style1, "field 'tvPrintStyle1' and method 'onClick'");
    target.tvPrintStyle1 = Utils.castView(view, R.id.tv_print_style1, "field 'tvPrintStyle1'", TextView.class);
    viewTvPrintStyle1 = view;
    // Repeated taps before the debouncer re-enables itself on the main thread are dropped, so
    // onClick sees one call per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pair_device1, "field 'tvPairDevice1' and method 'onClick'");
    target.tvPairDevice1 = Utils.castView(view, R.id.tv_pair_device1, "field 'tvPairDevice1'", TextView.class);
    viewTvPairDevice1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields without click handling are located and type-checked in one step; a mismatched view
    // type fails during binding.
    target.ivEffectPicture = Utils.findRequiredViewAsType(source, R.id.iv_effect_picture, "field 'ivEffectPicture'", ImageView.class);
    target.etPrintNum = Utils.findRequiredViewAsType(source, R.id.et_print_num, "field 'etPrintNum'", EditText.class);
    target.ll_print_num = Utils.findRequiredViewAsType(source, R.id.ll_print_num, "field 'll_print_num'", LinearLayout.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    // Views bound only for their click have no activity field; the binding's reference is the only
    // one.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
    viewBtnPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the packing-list binding, btn_set_default_template here gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.btn_set_default_template, "method 'onClick'");
    viewBtnSetDefaultTemplate = view;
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
    PrinterMultiPreviewActivity target = this.target;
    // The target is cleared first, so a second call fails immediately instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the view tree be collected even if the activity object
    // stays reachable.
    target.tvPrintStyle1 = null;
    target.tvPairDevice1 = null;
    target.ivEffectPicture = null;
    target.etPrintNum = null;
    target.ll_print_num = null;
    target.tv_2 = null;

    // Each removed listener held the activity, so detaching it breaks the view-to-activity link.
    viewTvPrintStyle1.setOnClickListener(null);
    viewTvPrintStyle1 = null;
    viewTvPairDevice1.setOnClickListener(null);
    viewTvPairDevice1 = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnPrint.setOnClickListener(null);
    viewBtnPrint = null;
    viewBtnSetDefaultTemplate.setOnClickListener(null);
    viewBtnSetDefaultTemplate = null;
  }
}
