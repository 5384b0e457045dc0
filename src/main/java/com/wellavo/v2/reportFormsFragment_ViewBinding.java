/*
 * Connects reportFormsFragment's grid field to gl_function_select in its layout and later clears
 * it. The constructor fails with the field name in its message if that view is absent or not a
 * GridView; unbind nulls the field.
 */
package com.wellavo.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class reportFormsFragment_ViewBinding implements Unbinder {
  private reportFormsFragment target;

  @UiThread
  public reportFormsFragment_ViewBinding(reportFormsFragment target, View source) {
    this.target = target;

    target.glFunctionSelect = Utils.findRequiredViewAsType(source, R.id.gl_function_select, "field 'glFunctionSelect'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    reportFormsFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glFunctionSelect = null;
  }
}
