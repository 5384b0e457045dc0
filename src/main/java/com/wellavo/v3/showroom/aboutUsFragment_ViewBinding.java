/*
 * Butter Knife binding for aboutUsFragment: the constructor finds tv_about_us in the source view
 * as a TextView and stores it in tvAboutUs, failing if it is absent or of another type; unbind
 * nulls it, and a second unbind throws IllegalStateException.
 */
package com.wellavo.v3.showroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellavo.main.R;

public class aboutUsFragment_ViewBinding implements Unbinder {
  private aboutUsFragment target;

  @UiThread
  public aboutUsFragment_ViewBinding(aboutUsFragment target, View source) {
    this.target = target;

    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    aboutUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAboutUs = null;
  }
}
