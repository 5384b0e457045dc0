/*
 * Connects homePageFragment's two view fields to views in its layout and later clears them. The
 * constructor looks up gl_function_select and tv_companyName in source as the required types,
 * naming the field in the error if one is absent or of another type; unbind nulls both fields.
 */
package com.wellavo.v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class homePageFragment_ViewBinding implements Unbinder {
  private homePageFragment target;

  @UiThread
  public homePageFragment_ViewBinding(homePageFragment target, View source) {
    this.target = target;

    target.glFunctionSelect = Utils.findRequiredViewAsType(source, R.id.gl_function_select, "field 'glFunctionSelect'", GridView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    homePageFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glFunctionSelect = null;
    target.tvCompanyName = null;
  }
}
