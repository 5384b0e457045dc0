/*
 * Wires the add-sample screen's views to SampleAddActivity. It looks up the header text, the
 * attribute list and two buttons by id and stores them in the activity's fields. Taps on both
 * buttons and on the back image all go to the single onViewClicked(View), which must tell them
 * apart by view id. unbind reverses this, and the clickable views are kept in fields only so that
 * their listeners can be removed there.
 */
package com.wellavo.v3;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.main.R;

public class SampleAddActivity_ViewBinding implements Unbinder {
  private SampleAddActivity target;

  private View btnSaveView;

  private View btnSaveContinueView;

  private View imgBackView;

  @UiThread
  public SampleAddActivity_ViewBinding(SampleAddActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleAddActivity_ViewBinding(final SampleAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", AutoFitTextView.class);
    target.rvAttribute = Utils.findRequiredViewAsType(source, R.id.rv_attribute, "field 'rvAttribute'", RecyclerView.class);
    // findRequiredView throws if the id is missing, with the quoted description in the message,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_continue, "field 'btnSaveContinue' and method 'onViewClicked'");
    target.btnSaveContinue = Utils.castView(view, R.id.btn_save_continue, "field 'btnSaveContinue'", Button.class);
    btnSaveContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image gets no field on the activity; only this local reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SampleAddActivity target = this.target;
    // Guards against a second unbind; target is cleared first so that the guard trips on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.rvAttribute = null;
    target.btnSave = null;
    target.btnSaveContinue = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSaveContinueView.setOnClickListener(null);
    btnSaveContinueView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
