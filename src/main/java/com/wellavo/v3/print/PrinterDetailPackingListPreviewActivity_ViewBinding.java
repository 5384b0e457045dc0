/*
 * Binds PrinterDetailPackingListPreviewActivity's views. The constructor finds each required view
 * by id under a root view and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward to the activity's onClick for the back button, print button and
 * pair-device label. It keeps the views that got listeners so unbind can detach them. unbind
 * clears every bound field and may run only once.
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

public class PrinterDetailPackingListPreviewActivity_ViewBinding implements Unbinder {
  private PrinterDetailPackingListPreviewActivity target;

  private View pairDeviceView;
  private View backView;
  private View printView;

  @UiThread
  public PrinterDetailPackingListPreviewActivity_ViewBinding(PrinterDetailPackingListPreviewActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrinterDetailPackingListPreviewActivity_ViewBinding(final PrinterDetailPackingListPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_print_style1 is bound as a field only and gets no listener, because it is not in the
    // activity's @OnClick list.
    target.tvPrintStyle1 = Utils.findRequiredViewAsType(source, R.id.tv_print_style1, "field 'tvPrintStyle1'", TextView.class);
    // One lookup serves both the field and the click handler. If the id is missing, Butter Knife
    // throws with this description naming both.
    view = Utils.findRequiredView(source, R.id.tv_pair_device1, "field 'tvPairDevice1' and method 'onClick'");
    target.tvPairDevice1 = Utils.castView(view, R.id.tv_pair_device1, "field 'tvPairDevice1'", TextView.class);
    pairDeviceView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEffectPicture = Utils.findRequiredViewAsType(source, R.id.iv_effect_picture, "field 'ivEffectPicture'", ImageView.class);
    target.etPrintNum = Utils.findRequiredViewAsType(source, R.id.et_print_num, "field 'etPrintNum'", EditText.class);
    target.ll_print_num = Utils.findRequiredViewAsType(source, R.id.ll_print_num, "field 'll_print_num'", LinearLayout.class);
    target.llPrintStyle = Utils.findRequiredViewAsType(source, R.id.ll_print_style, "field 'llPrintStyle'", LinearLayout.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv_0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
    printView = view;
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
    PrinterDetailPackingListPreviewActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrintStyle1 = null;
    target.tvPairDevice1 = null;
    target.ivEffectPicture = null;
    target.etPrintNum = null;
    target.ll_print_num = null;
    target.llPrintStyle = null;
    target.tv_2 = null;
    target.tv_0 = null;

    // Each anonymous listener captures target, so removing it drops the view's reference back to
    // the activity.
    pairDeviceView.setOnClickListener(null);
    pairDeviceView = null;
    backView.setOnClickListener(null);
    backView = null;
    printView.setOnClickListener(null);
    printView = null;
  }
}
