/*
 * Binds the header of NormalKeyBoardActivity and routes clicks on five views (back, set, all
 * print, single print, add label) to its onClick. Only tvHead becomes a field on the activity. The
 * five clickable views are kept here so unbind can detach their listeners. Every lookup is
 * required, so the layout must contain all six ids.
 */
package com.wellavo.v3.scanWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class NormalKeyBoardActivity_ViewBinding implements Unbinder {
  private NormalKeyBoardActivity target;

  private View setView;

  private View allPrintView;

  private View singlePrintView;

  private View addLabelView;

  private View backView;

  /**
   * The root is the activity window's decor view, which holds the content only after the content
   * view has been set.
   */
  @UiThread
  public NormalKeyBoardActivity_ViewBinding(NormalKeyBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view gets its own debounced listener, but all five forward to the same
   * target.onClick, which has to tell them apart by view id.
   */
  @UiThread
  public NormalKeyBoardActivity_ViewBinding(final NormalKeyBoardActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_print, "method 'onClick'");
    allPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_single_print, "method 'onClick'");
    singlePrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_label, "method 'onClick'");
    addLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls target before anything else, so a repeated call throws at the check instead of
   * dereferencing listener fields that are already cleared; then it clears tvHead and removes the
   * five listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    NormalKeyBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;

    backView.setOnClickListener(null);
    backView = null;
    setView.setOnClickListener(null);
    setView = null;
    allPrintView.setOnClickListener(null);
    allPrintView = null;
    singlePrintView.setOnClickListener(null);
    singlePrintView = null;
    addLabelView.setOnClickListener(null);
    addLabelView = null;
  }
}
