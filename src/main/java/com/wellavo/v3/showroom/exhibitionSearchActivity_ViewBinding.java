/*
 * Binds exhibitionSearchActivity's eight view fields and three click targets: reset, commit and
 * back. All three clicks go to the same onViewClicked method, which tells them apart by view id.
 * unbind nulls the fields, detaches the listeners and throws if it is called again.
 */
package com.wellavo.v3.showroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class exhibitionSearchActivity_ViewBinding implements Unbinder {
  private exhibitionSearchActivity target;

  private View resetView;

  private View commitView;

  private View backView;

  @UiThread
  public exhibitionSearchActivity_ViewBinding(exhibitionSearchActivity target) {
    // The one-argument form searches the whole window, using the activity's decor view as the
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public exhibitionSearchActivity_ViewBinding(final exhibitionSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw with the quoted field name.
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.etItemNo = Utils.findRequiredViewAsType(source, R.id.et_item_no, "field 'etItemNo'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etComponent = Utils.findRequiredViewAsType(source, R.id.et_component, "field 'etComponent'", EditText.class);
    target.etWidth1 = Utils.findRequiredViewAsType(source, R.id.et_width1, "field 'etWidth1'", EditText.class);
    target.etWidth2 = Utils.findRequiredViewAsType(source, R.id.et_width2, "field 'etWidth2'", EditText.class);
    target.etWeight1 = Utils.findRequiredViewAsType(source, R.id.et_weight1, "field 'etWeight1'", EditText.class);
    target.etWeight2 = Utils.findRequiredViewAsType(source, R.id.et_weight2, "field 'etWeight2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    // The shared local variable is reused for each clickable view, so every view is also kept in
    // its own field for unbind.
    resetView = view;
    // Clicks are debounced across the bound views, so a fast double tap on commit does not deliver
    // the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    exhibitionSearchActivity target = this.target;
    // Guards against a second unbind, after the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.etItemNo = null;
    target.etName = null;
    target.etComponent = null;
    target.etWidth1 = null;
    target.etWidth2 = null;
    target.etWeight1 = null;
    target.etWeight2 = null;

    // Each listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    resetView.setOnClickListener(null);
    resetView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
