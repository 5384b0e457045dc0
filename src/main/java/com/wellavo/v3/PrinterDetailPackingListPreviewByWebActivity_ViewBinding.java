/*
 * Attaches PrinterDetailPackingListPreviewByWebActivity's fields and onClick handler to its
 * layout. The template-style text and the printer text are both stored in the activity and given
 * click listeners. Seven other views are only stored, while the back image and the print button
 * only get listeners. Every view with a listener is also kept here so unbind can detach it, and
 * unbind may run only once.
 */
package com.wellavo.v3;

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

public class PrinterDetailPackingListPreviewByWebActivity_ViewBinding implements Unbinder {
  private PrinterDetailPackingListPreviewByWebActivity target;

  /**
   * Held only so unbind can remove the listener; the activity keeps its own reference to the same
   * view.
   */
  private View tvPrintStyle1View;

  private View tvPairDevice1View;

  private View imgBackView;

  private View btnPrintView;

  @UiThread
  public PrinterDetailPackingListPreviewByWebActivity_ViewBinding(
      PrinterDetailPackingListPreviewByWebActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrinterDetailPackingListPreviewByWebActivity_ViewBinding(
      final PrinterDetailPackingListPreviewByWebActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast with castView,
    // which throws if it is not a TextView. The text names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_print_style1, "field 'tvPrintStyle1' and method 'onClick'");
    target.tvPrintStyle1 = Utils.castView(view, R.id.tv_print_style1, "field 'tvPrintStyle1'", TextView.class);
    tvPrintStyle1View = view;
    // Rapid repeat taps are dropped, so one double tap cannot, for example, start two print
    // threads from the print button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pair_device1, "field 'tvPairDevice1' and method 'onClick'");
    target.tvPairDevice1 = Utils.castView(view, R.id.tv_pair_device1, "field 'tvPairDevice1'", TextView.class);
    tvPairDevice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and type-checked in a single step.
    target.ivEffectPicture = Utils.findRequiredViewAsType(source, R.id.iv_effect_picture, "field 'ivEffectPicture'", ImageView.class);
    target.etPrintNum = Utils.findRequiredViewAsType(source, R.id.et_print_num, "field 'etPrintNum'", EditText.class);
    target.ll_print_num = Utils.findRequiredViewAsType(source, R.id.ll_print_num, "field 'll_print_num'", LinearLayout.class);
    target.llPrintStyle = Utils.findRequiredViewAsType(source, R.id.ll_print_style, "field 'llPrintStyle'", LinearLayout.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv_0'", TextView.class);
    target.btn_set_default_template = Utils.findRequiredViewAsType(source, R.id.btn_set_default_template, "field 'btn_set_default_template'", Button.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
    btnPrintView = view;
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
    PrinterDetailPackingListPreviewByWebActivity target = this.target;
    // A second call finds target already null and throws instead of touching the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine activity fields are cleared, including the two that also had listeners.
    target.tvPrintStyle1 = null;
    target.tvPairDevice1 = null;
    target.ivEffectPicture = null;
    target.etPrintNum = null;
    target.ll_print_num = null;
    target.llPrintStyle = null;
    target.tv_2 = null;
    target.tv_0 = null;
    target.btn_set_default_template = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    tvPrintStyle1View.setOnClickListener(null);
    tvPrintStyle1View = null;
    tvPairDevice1View.setOnClickListener(null);
    tvPairDevice1View = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
  }
}
