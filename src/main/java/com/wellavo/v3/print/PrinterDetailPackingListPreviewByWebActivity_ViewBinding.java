/*
 * Wires the packing-list preview screen's views to the activity's fields and routes clicks on four
 * of them to its single onClick(View). The two-argument constructor does all the lookups and casts
 * against a root view, and unbind() later clears those fields and listeners. Both must run on the
 * UI thread, and unbind() may run only once per binding.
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

public class PrinterDetailPackingListPreviewByWebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); clearing it is how a second unbind() is detected.
   */
  private PrinterDetailPackingListPreviewByWebActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, so unbind() can still
   * remove listeners after it has nulled those fields.
   */
  private View viewTvPrintStyle1;

  private View viewTvPairDevice1;

  private View viewImgBack;

  private View viewBtnPrint;

  @UiThread
  public PrinterDetailPackingListPreviewByWebActivity_ViewBinding(
      PrinterDetailPackingListPreviewByWebActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window,
    // not just the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrinterDetailPackingListPreviewByWebActivity_ViewBinding(
      final PrinterDetailPackingListPreviewByWebActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is absent from source; the description
    // string is only used to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_print_style1, "field 'tvPrintStyle1' and method 'onClick'");
    target.tvPrintStyle1 = Utils.castView(view, R.id.tv_print_style1, "field 'tvPrintStyle1'", TextView.class);
    viewTvPrintStyle1 = view;
    // ButterKnife's debouncing listener ignores taps that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onClick once.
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
    // Views with no click handling are found and cast in one call; a layout whose view has a
    // different type fails here, not later.
    target.ivEffectPicture = Utils.findRequiredViewAsType(source, R.id.iv_effect_picture, "field 'ivEffectPicture'", ImageView.class);
    target.etPrintNum = Utils.findRequiredViewAsType(source, R.id.et_print_num, "field 'etPrintNum'", EditText.class);
    target.ll_print_num = Utils.findRequiredViewAsType(source, R.id.ll_print_num, "field 'll_print_num'", LinearLayout.class);
    target.llPrintStyle = Utils.findRequiredViewAsType(source, R.id.ll_print_style, "field 'llPrintStyle'", LinearLayout.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv_0'", TextView.class);
    // btn_set_default_template is bound as a field only; no click listener is attached to it in
    // this binding.
    target.btn_set_default_template = Utils.findRequiredViewAsType(source, R.id.btn_set_default_template, "field 'btn_set_default_template'", Button.class);
    // img_back and btn_print have no activity field, so the saved view reference is the only
    // handle unbind() has on them.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PrinterDetailPackingListPreviewByWebActivity target = this.target;
    // this.target is cleared before the activity's fields, so even if a later step throws, a
    // repeat call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object lives on.
    target.tvPrintStyle1 = null;
    target.tvPairDevice1 = null;
    target.ivEffectPicture = null;
    target.etPrintNum = null;
    target.ll_print_num = null;
    target.llPrintStyle = null;
    target.tv_2 = null;
    target.tv_0 = null;
    target.btn_set_default_template = null;

    // Each anonymous listener captured the activity, so detaching it removes the last link from
    // the view back to the activity.
    viewTvPrintStyle1.setOnClickListener(null);
    viewTvPrintStyle1 = null;
    viewTvPairDevice1.setOnClickListener(null);
    viewTvPairDevice1 = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnPrint.setOnClickListener(null);
    viewBtnPrint = null;
  }
}
